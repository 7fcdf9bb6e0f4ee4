/*
 * Connects SearchCircleFragment's list and refresh layout fields to their views by id, and sets
 * both back to null on unbind.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;

/**
 * 圈子
 */

public class SearchCircleFragment_ViewBinding implements Unbinder {
    private SearchCircleFragment target;

    @UiThread
    public SearchCircleFragment_ViewBinding(SearchCircleFragment target, View source) {
        this.target = target;

        target.circle_rl = Utils.findRequiredViewAsType(source, R.id.circle_rl, "field 'circle_rl'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCircleFragment target = this.target;
        // Unbinding twice throws; the target is dropped before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circle_rl = null;
        target.smartRefresh = null;
    }
}
