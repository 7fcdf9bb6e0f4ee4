/*
 * Injects the three address text views and the goods RecyclerViewUtil into OrderConfirmUI, and
 * wires the address row to onViewClicked through a debounced listener. Each lookup fails at once
 * with an exception naming the field if the view is missing or has another type. unbind clears all
 * four fields and the listener, and only once.
 */
package com.lannevan.accw.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class OrderConfirmUI_ViewBinding implements Unbinder {
  private OrderConfirmUI target;

  /**
   * The address row is stored only here, not on the activity, so that unbind can detach its
   * listener.
   */
  private View view7f080244;

  @UiThread
  public OrderConfirmUI_ViewBinding(OrderConfirmUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmUI_ViewBinding(final OrderConfirmUI target, View source) {
    this.target = target;

    View view;
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    target.tv_address_phone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tv_address_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerViewUtil.class);
    // The row is looked up as a plain View because only its click is needed, not a typed field.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    view7f080244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address_name = null;
    target.tv_address_phone = null;
    target.tv_address = null;
    target.rv_goods = null;

    view7f080244.setOnClickListener(null);
    view7f080244 = null;
  }
}
