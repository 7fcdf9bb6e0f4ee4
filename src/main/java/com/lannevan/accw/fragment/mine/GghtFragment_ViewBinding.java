/*
 * Butter Knife view binding for GghtFragment. The constructor finds the list and the empty image
 * by id in source and throws if either is missing or has another type; unbind sets both fields to
 * null and throws IllegalStateException on a repeated call.
 */
package com.lannevan.accw.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class GghtFragment_ViewBinding implements Unbinder {
  private GghtFragment target;

  @UiThread
  public GghtFragment_ViewBinding(GghtFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GghtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.ivEmpty = null;
  }
}
