package com.lannevan.accw.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that takes the full height of its items, for lists placed inside a scrolling
 * page: the page scrolls, not the list.
 */
public class RecyclerViewUtil extends RecyclerView {

    public RecyclerViewUtil(Context context) {
        super(context);
    }

    public RecyclerViewUtil(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewUtil(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST with the largest size a spec can carry lets every item be laid out.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
