/*
 * Looks up ScFragment's grid and empty-state image in the inflated root and casts each to its
 * field type. unbind only nulls those two fields, because no click listeners are bound. A second
 * unbind throws because target is already null.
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

public class ScFragment_ViewBinding implements Unbinder {
  private ScFragment target;

  @UiThread
  public ScFragment_ViewBinding(ScFragment target, View source) {
    this.target = target;

    target.rlvSc = Utils.findRequiredViewAsType(source, R.id.rlv_sc, "field 'rlvSc'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvSc = null;
    target.ivEmpty = null;
  }
}
