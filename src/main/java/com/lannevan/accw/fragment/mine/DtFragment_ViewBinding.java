/*
 * Butter Knife view binding for DtFragment. The constructor looks up the grid and the empty image
 * by id in source and throws if either is missing or has another type; unbind nulls both fields
 * and throws IllegalStateException if it is called a second time.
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

public class DtFragment_ViewBinding implements Unbinder {
  private DtFragment target;

  @UiThread
  public DtFragment_ViewBinding(DtFragment target, View source) {
    this.target = target;

    target.rlvDt = Utils.findRequiredViewAsType(source, R.id.rlv_dt, "field 'rlvDt'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvDt = null;
    target.ivEmpty = null;
  }
}
