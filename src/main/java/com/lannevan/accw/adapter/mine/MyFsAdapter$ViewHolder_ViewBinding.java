/*
 * Wires the five views of a MyFsAdapter row into its ViewHolder fields and releases them again.
 * The constructor finds and casts each id from source onto target. unbind clears target and nulls
 * the same fields, and it can run once per binding.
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

public class MyFsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFsAdapter.ViewHolder target;

  @UiThread
  public MyFsAdapter$ViewHolder_ViewBinding(MyFsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The id must belong to a RelativeLayout in the row layout, or the typed lookup fails.
    target.rt_persnol = Utils.findRequiredViewAsType(source, R.id.rt_persnol, "field 'rt_persnol'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFsAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.imgHead = null;
    target.tvName = null;
    target.tvSign = null;
    target.tvStatus = null;
    target.rt_persnol = null;
  }
}
