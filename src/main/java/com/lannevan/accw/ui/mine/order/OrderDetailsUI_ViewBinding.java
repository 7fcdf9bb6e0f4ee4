/*
 * Injects the goods list view into OrderDetailsUI as a RecyclerViewUtil and drops the reference
 * again on unbind. No clicks are wired.
 */
package com.lannevan.accw.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class OrderDetailsUI_ViewBinding implements Unbinder {
  private OrderDetailsUI target;

  @UiThread
  public OrderDetailsUI_ViewBinding(OrderDetailsUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsUI_ViewBinding(OrderDetailsUI target, View source) {
    this.target = target;

    // Lookup errors name rv_goods_list, so a changed layout id shows up at bind time rather than
    // later as a null field.
    target.rv_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rv_goods_list'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsUI target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_goods_list = null;
  }
}
