/*
 * Binds AddressChoiceUI's RecyclerView and empty-state layout by id and sends taps on the
 * add-address row to onViewClicked. unbind clears both fields and the listener, and it throws if
 * it is called twice.
 */
package com.lannevan.accw.ui.mall.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class AddressChoiceUI_ViewBinding implements Unbinder {
  private AddressChoiceUI target;

  private View viewLlAddressAdd;

  @UiThread
  public AddressChoiceUI_ViewBinding(AddressChoiceUI target) {
    // Looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressChoiceUI_ViewBinding(final AddressChoiceUI target, View source) {
    this.target = target;

    View view;
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    // The add row has a click binding but no field, so the view is held here so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_address_add, "method 'onViewClicked'");
    viewLlAddressAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressChoiceUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_address = null;
    target.ll_nodata = null;

    // Clearing the listener drops the view's reference to the activity.
    viewLlAddressAdd.setOnClickListener(null);
    viewLlAddressAdd = null;
  }
}
