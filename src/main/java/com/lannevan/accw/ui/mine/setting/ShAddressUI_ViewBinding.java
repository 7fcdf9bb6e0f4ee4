/*
 * Finds the address list and the add row in a ShAddressUI screen and assigns them to its fields.
 * Only the add row gets a debounced click listener, which calls the screen's no-argument
 * onViewClicked. unbind nulls both fields and removes that listener. A second call throws.
 */
package com.lannevan.accw.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class ShAddressUI_ViewBinding implements Unbinder {
  private ShAddressUI target;

  private View view2131231250;

  @UiThread
  public ShAddressUI_ViewBinding(ShAddressUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShAddressUI_ViewBinding(final ShAddressUI target, View source) {
    this.target = target;

    View view;
    // Finds the list and casts it in one call; it has no listener, so no reference is kept for
    // unbind.
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_address_add, "field 'llAddressAdd' and method 'onViewClicked'");
    target.llAddressAdd = Utils.castView(view, R.id.ll_address_add, "field 'llAddressAdd'", LinearLayout.class);
    view2131231250 = view;
    // The handler takes no argument, so the clicked view p0 is discarded.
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
    ShAddressUI target = this.target;
    // Throws on a second call, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddress = null;
    target.llAddressAdd = null;

    // The add row is the only view here with a listener to remove.
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
  }
}
