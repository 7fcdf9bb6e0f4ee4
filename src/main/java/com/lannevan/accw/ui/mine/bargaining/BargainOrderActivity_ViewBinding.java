/*
 * Fills BargainOrderActivity's three annotated view fields from a root view, checking the type of
 * each, and clears them in unbind. No click listeners are bound, so unbind only nulls fields.
 */
package com.lannevan.accw.ui.mine.bargaining;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class BargainOrderActivity_ViewBinding implements Unbinder {
  private BargainOrderActivity target;

  @UiThread
  public BargainOrderActivity_ViewBinding(BargainOrderActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BargainOrderActivity_ViewBinding(BargainOrderActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the requested class.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    target.rv_bargain_list = Utils.findRequiredViewAsType(source, R.id.rv_bargain_list, "field 'rv_bargain_list'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainOrderActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.rv_bargain_list = null;
  }
}
