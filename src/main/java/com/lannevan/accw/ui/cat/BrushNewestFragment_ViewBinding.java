/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout from the source view by id and clears
 * both fields on unbind.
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

public class BrushNewestFragment_ViewBinding implements Unbinder {
  private BrushNewestFragment target;

  @UiThread
  public BrushNewestFragment_ViewBinding(BrushNewestFragment target, View source) {
    this.target = target;

    target.mFollowRv = Utils.findRequiredViewAsType(source, R.id.follow_rv, "field 'mFollowRv'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrushNewestFragment target = this.target;
    // Each binding can be unbound once; a second call throws because target was set to null the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFollowRv = null;
    target.mSmartRefresh = null;
  }
}
