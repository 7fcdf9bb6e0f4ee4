/*
 * Finds the goods RecyclerViewUtil in the activity's layout and stores it in AllOrderDetailsUI's
 * field; unbind clears that field and the reference to the activity.
 */
package com.lannevan.accw.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class AllOrderDetailsUI_ViewBinding implements Unbinder {
  private AllOrderDetailsUI target;

  @UiThread
  public AllOrderDetailsUI_ViewBinding(AllOrderDetailsUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllOrderDetailsUI_ViewBinding(AllOrderDetailsUI target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing or the view is not a
    // RecyclerViewUtil.
    target.rv_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rv_goods_list'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderDetailsUI target = this.target;
    // The first call cleared target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_goods_list = null;
  }
}
