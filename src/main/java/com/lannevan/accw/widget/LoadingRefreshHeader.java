/*
 * Supplies a pull-to-refresh header whose view is inflated from the load-more layout. Every
 * progress callback is empty, so the header looks the same while it is dragged, released and
 * refreshing.
 */
package com.lannevan.accw.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannevan.accw.R;

/**
 * describe:下拉刷新加载开启头部
 */
public class LoadingRefreshHeader implements RefreshHeader {
    private final Context context;

    public LoadingRefreshHeader(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the view the parent's layout params
        // without adding it to the parent.
        return LayoutInflater.from(context).inflate(R.layout.layout_load_more, parent, false);
    }

    @Override
    public void onStart(int headerHeight, View headerView) {

    }

    @Override
    public void onDragging(float fraction, float maxHeadDragFraction, View headerView) {

    }

    @Override
    public void onReadyToRelease(View headerView) {

    }

    @Override
    public void onRefreshing(View headerView) {

    }
}
