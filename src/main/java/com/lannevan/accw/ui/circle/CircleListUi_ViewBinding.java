/*
 * Finds CircleListUi's two RecyclerViews and its refresh layout by id under the given root and
 * assigns them to its fields; unbind clears the three fields and throws if called a second time.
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

public class CircleListUi_ViewBinding implements Unbinder {
  private CircleListUi target;

  @UiThread
  public CircleListUi_ViewBinding(CircleListUi target) {
    // Uses the activity's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleListUi_ViewBinding(CircleListUi target, View source) {
    this.target = target;

    target.me_circle = Utils.findRequiredViewAsType(source, R.id.me_circle, "field 'me_circle'", RecyclerView.class);
    target.follow_circle = Utils.findRequiredViewAsType(source, R.id.follow_circle, "field 'follow_circle'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleListUi target = this.target;
    // target doubles as the bound flag: it is nulled first, so a repeated unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.me_circle = null;
    target.follow_circle = null;
    target.smartRefresh = null;
  }
}
