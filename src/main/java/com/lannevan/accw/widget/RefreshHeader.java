package com.lannevan.accw.widget;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

/**
 * Header of a pull-to-refresh list: supplies its view and hears the stages of one pull.
 */
public interface RefreshHeader {

    /**
     * The header view; parent only supplies layout params.
     */
    @NonNull
    View getView(ViewGroup parent);

    /**
     * A pull begins; headerHeight is the header's measured height.
     */
    void onStart(int headerHeight, View headerView);

    /**
     * fraction is the pulled distance over the header height, up to maxHeadDragFraction.
     */
    void onDragging(float fraction, float maxHeadDragFraction, View headerView);

    /**
     * Pulled far enough: releasing now starts a refresh.
     */
    void onReadyToRelease(View headerView);

    void onRefreshing(View headerView);
}
