/*
 * Binds CatFollowFragment's RecyclerView and SmartRefreshLayout fields to views found by id under
 * a given root view, and clears them again on unbind.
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

public class CatFollowFragment_ViewBinding implements Unbinder {
  private CatFollowFragment target;

  @UiThread
  public CatFollowFragment_ViewBinding(CatFollowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it; the string names the field
    // in its error message.
    target.mFollowRv = Utils.findRequiredViewAsType(source, R.id.follow_rv, "field 'mFollowRv'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatFollowFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFollowRv = null;
    target.mSmartRefresh = null;
  }
}
