/*
 * Binds the ll_item, iv_ico and tv_name fields of a SortOneAdapter.ViewHolder from its row view.
 * unbind sets all three back to null.
 */
package com.lannevan.accw.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class SortOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SortOneAdapter.ViewHolder target;

  @UiThread
  public SortOneAdapter$ViewHolder_ViewBinding(SortOneAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from item_sort_one or has another view type, naming
    // the field in the message.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortOneAdapter.ViewHolder target = this.target;
    // Because target is nulled just after this check, a repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.iv_ico = null;
    target.tv_name = null;
  }
}
