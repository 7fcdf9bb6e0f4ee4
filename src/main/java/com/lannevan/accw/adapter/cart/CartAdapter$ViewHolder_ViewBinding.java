/*
 * Attaches a CartAdapter.ViewHolder to its cart row: the constructor resolves four required views
 * by id (the select-all icon, the shop name text, the nested goods list and the divider) and
 * writes them into the holder's fields. A missing id fails during binding rather than on later
 * use. unbind nulls the same fields and may be called only once per binding.
 */
package com.lannevan.accw.adapter.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.ViewHolder target;

  @UiThread
  public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder target, View source) {
    this.target = target;

    target.btn_allSelected = Utils.findRequiredViewAsType(source, R.id.btn_allSelected, "field 'btn_allSelected'", ImageView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.mrv_good = Utils.findRequiredViewAsType(source, R.id.mrv_good, "field 'mrv_good'", RecyclerViewUtil.class);
    // The divider is looked up as a plain View because only its visibility is changed.
    target.vw_driver = Utils.findRequiredView(source, R.id.vw_driver, "field 'vw_driver'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_allSelected = null;
    target.tv_shopName = null;
    target.mrv_good = null;
    target.vw_driver = null;
  }
}
