/*
 * Butter Knife view binding for CircleFragment. The constructor looks up each of the seven views
 * by id inside source and writes it into the fragment's field, and unbind later sets the same
 * fields back to null. findRequiredViewAsType throws when a view is missing or has another type,
 * so the layout must contain every id listed.
 */
package com.lannevan.accw.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  @UiThread
  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    target.rlvCjqz = Utils.findRequiredViewAsType(source, R.id.rlv_cjqz, "field 'rlvCjqz'", RecyclerView.class);
    target.rlvJrqz = Utils.findRequiredViewAsType(source, R.id.rlv_jrqz, "field 'rlvJrqz'", RecyclerView.class);
    target.tvCjcount = Utils.findRequiredViewAsType(source, R.id.tv_cjcount, "field 'tvCjcount'", TextView.class);
    target.tvJrcount = Utils.findRequiredViewAsType(source, R.id.tv_jrcount, "field 'tvJrcount'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ltCj = Utils.findRequiredViewAsType(source, R.id.lt_cj, "field 'ltCj'", LinearLayout.class);
    target.ltJr = Utils.findRequiredViewAsType(source, R.id.lt_jr, "field 'ltJr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is what makes the null checks on the count labels in CircleFragment's
    // callbacks return early.
    target.rlvCjqz = null;
    target.rlvJrqz = null;
    target.tvCjcount = null;
    target.tvJrcount = null;
    target.ivEmpty = null;
    target.ltCj = null;
    target.ltJr = null;
  }
}
