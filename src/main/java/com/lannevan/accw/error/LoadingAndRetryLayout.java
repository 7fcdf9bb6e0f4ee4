package com.lannevan.accw.error;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lannevan.accw.R;

/**
 * Holds the wrapped content and the empty view (R.layout.view_loading_empty: text tv_desc and
 * button id_btn_retry) on top of each other; one of them is visible at a time.
 */
public class LoadingAndRetryLayout extends FrameLayout {

    private View contentView;
    private final View emptyView;

    public LoadingAndRetryLayout(Context context) {
        super(context);
        emptyView = LayoutInflater.from(context).inflate(R.layout.view_loading_empty, this, false);
        emptyView.setVisibility(View.GONE);
        addView(emptyView);
    }

    public void setContentView(View view) {
        contentView = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return contentView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    public void showContent() {
        emptyView.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }
}
