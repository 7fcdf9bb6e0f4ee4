package com.lannevan.accw.widget.creator.impl;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Makes the pages of a BannerSeparateRecView: one page per data item, each made by onCreateView
 * and filled by getItemView with its position and item.
 */
public abstract class BannerItemCreatorImpl<T> {
    private List<T> mData;

    public BannerItemCreatorImpl(List<T> data) {
        this.mData = data;
    }

    public int getCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * A new, empty page view.
     */
    public abstract View onCreateView(Context context);

    /**
     * Fills itemView as the page at position, showing data.
     */
    public abstract void getItemView(View itemView, int position, T data);
}
