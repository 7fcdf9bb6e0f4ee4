/*
 * Binds the fragment's RecyclerView and refresh layout from a given root view through
 * ButterKnife's required-view lookup, which fails if an id is absent or has the wrong type. Both
 * fields are cleared on unbind.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;

public class FollowCircleFragment_ViewBinding implements Unbinder {
    private FollowCircleFragment target;

    @UiThread
    public FollowCircleFragment_ViewBinding(FollowCircleFragment target, View source) {
        this.target = target;

        target.follow_rv = Utils.findRequiredViewAsType(source, R.id.follow_rv, "field 'follow_rv'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowCircleFragment target = this.target;
        // A second unbind throws, because the first call already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.follow_rv = null;
        target.mSmartRefresh = null;
    }
}
