/*
 * Binds OtherCircleFragment's two RecyclerViews and two count TextViews by id from a given root
 * view. unbind clears those four fields so the fragment no longer refers to the views. Each lookup
 * throws if its id is missing or the view has the wrong type, and the message names the field.
 */
package com.lannevan.accw.fragment.mine.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class OtherCircleFragment_ViewBinding implements Unbinder {
  private OtherCircleFragment target;

  @UiThread
  public OtherCircleFragment_ViewBinding(OtherCircleFragment target, View source) {
    this.target = target;

    target.rlvCjqz = Utils.findRequiredViewAsType(source, R.id.rlv_cjqz, "field 'rlvCjqz'", RecyclerView.class);
    target.rlvJrqz = Utils.findRequiredViewAsType(source, R.id.rlv_jrqz, "field 'rlvJrqz'", RecyclerView.class);
    target.tvCjcount = Utils.findRequiredViewAsType(source, R.id.tv_cjcount, "field 'tvCjcount'", TextView.class);
    target.tvJrcount = Utils.findRequiredViewAsType(source, R.id.tv_jrcount, "field 'tvJrcount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherCircleFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCjqz = null;
    target.rlvJrqz = null;
    target.tvCjcount = null;
    target.tvJrcount = null;
  }
}
