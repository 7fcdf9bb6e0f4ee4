/*
 * Binds and releases AddressBookUI's three view fields. The one-argument constructor searches the
 * activity's decor view, the two-argument one looks each id up under source and assigns the typed
 * view, and unbind nulls them. Each lookup is required, so binding fails if the layout lacks any
 * of the ids.
 */
package com.lannevan.accw.ui.mine.persnol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;

public class AddressBookUI_ViewBinding implements Unbinder {
  private AddressBookUI target;

  @UiThread
  public AddressBookUI_ViewBinding(AddressBookUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookUI_ViewBinding(AddressBookUI target, View source) {
    this.target = target;

    target.rlvAddress = Utils.findRequiredViewAsType(source, R.id.rlv_address, "field 'rlvAddress'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookUI target = this.target;
    // Clearing target on the first unbind makes a second call fail here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvAddress = null;
    target.smartRefresh = null;
    target.ivEmpty = null;
  }
}
