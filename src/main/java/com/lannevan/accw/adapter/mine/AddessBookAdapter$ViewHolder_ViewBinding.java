/*
 * Connects an AddessBookAdapter row holder to its layout. The constructor finds the avatar, name,
 * status and row container views by id and stores them in the holder's fields. unbind then sets
 * all four back to null, so the holder no longer refers to the views.
 */
package com.lannevan.accw.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class AddessBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddessBookAdapter.ViewHolder target;

  @UiThread
  public AddessBookAdapter$ViewHolder_ViewBinding(AddessBookAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming its field if the id is missing or has another
    // view type, so item_address_book must hold all four.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rt_persnol = Utils.findRequiredViewAsType(source, R.id.rt_persnol, "field 'rt_persnol'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddessBookAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvStatus = null;
    target.rt_persnol = null;
  }
}
