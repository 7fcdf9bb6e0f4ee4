/*
 * Binds CircleDetailsShakyFragment's RecyclerView rl and SmartRefreshLayout from the given root
 * view, with no click handling. unbind nulls both fields and may be called only once.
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

public class CircleDetailsShakyFragment_ViewBinding implements Unbinder {
  private CircleDetailsShakyFragment target;

  @UiThread
  public CircleDetailsShakyFragment_ViewBinding(CircleDetailsShakyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or if the view has another type.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDetailsShakyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.mSmartRefresh = null;
  }
}
