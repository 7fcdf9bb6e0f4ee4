/*
 * Connects CatSelectedFragment's RecyclerView and SmartRefreshLayout fields to views in its
 * inflated layout, and clears both fields on unbind.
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

public class CatSelectedFragment_ViewBinding implements Unbinder {
  private CatSelectedFragment target;

  @UiThread
  public CatSelectedFragment_ViewBinding(CatSelectedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type; the field
    // description names the field in that error.
    target.mFollowRv = Utils.findRequiredViewAsType(source, R.id.follow_rv, "field 'mFollowRv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatSelectedFragment target = this.target;
    // Unbinding works once only, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFollowRv = null;
    target.smartRefresh = null;
  }
}
