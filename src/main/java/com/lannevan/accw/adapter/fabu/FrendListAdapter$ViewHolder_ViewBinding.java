/*
 * Ties the three view fields of a friend-list row holder to their ids and releases them again. The
 * constructor looks up each view in source by id and casts it to the field's type; unbind nulls
 * the fields. Each instance can be unbound once only, and a second unbind throws.
 */
package com.lannevan.accw.adapter.fabu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class FrendListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; setting it to null there is what marks the binding as cleared.
   */
  private FrendListAdapter.ViewHolder target;

  @UiThread
  public FrendListAdapter$ViewHolder_ViewBinding(FrendListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the exception ButterKnife throws if the id is missing or
    // the view has the wrong type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrendListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.cb = null;
  }
}
