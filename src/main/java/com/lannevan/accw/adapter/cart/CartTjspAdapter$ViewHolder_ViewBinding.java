/*
 * Binds a CartTjspAdapter.ViewHolder to its recommended-goods row by looking up the required
 * tv_name view as a TagTextView and storing it in the holder. unbind clears that field and throws
 * if it is called a second time.
 */
package com.lannevan.accw.adapter.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.TagTextView;

public class CartTjspAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartTjspAdapter.ViewHolder target;

  @UiThread
  public CartTjspAdapter$ViewHolder_ViewBinding(CartTjspAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TagTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartTjspAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields is what makes a repeated unbind throw.
    this.target = null;

    target.tv_name = null;
  }
}
