/*
 * Fills the eight view fields of an address row holder from its inflated layout, and clears them
 * again on unbind. The constructor looks up each id under source and casts it to the given class.
 * unbind may run only once per instance, because it sets target to null and a second call then
 * throws.
 */
package com.lannevan.accw.adapter.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private AddressAdapter.ViewHolder target;

  @UiThread
  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_userPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tv_userPhone'", TextView.class);
    target.tv_isdDefault = Utils.findRequiredViewAsType(source, R.id.tv_isdDefault, "field 'tv_isdDefault'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.btn_addressEdit = Utils.findRequiredViewAsType(source, R.id.btn_addressEdit, "field 'btn_addressEdit'", LinearLayout.class);
    target.btn_isdDefault = Utils.findRequiredViewAsType(source, R.id.btn_isdDefault, "field 'btn_isdDefault'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.lin_address = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target here is what makes any later unbind on this instance throw.
    this.target = null;

    target.tv_userName = null;
    target.tv_userPhone = null;
    target.tv_isdDefault = null;
    target.tv_address = null;
    target.btn_addressEdit = null;
    target.btn_isdDefault = null;
    target.btn_delete = null;
    target.lin_address = null;
  }
}
