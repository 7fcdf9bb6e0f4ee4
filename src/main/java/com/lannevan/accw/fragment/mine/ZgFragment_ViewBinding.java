/*
 * Connects ZgFragment's rlvZg and ivEmpty fields to the rlv_zg and iv_empty views of the given
 * layout, and unbind sets both back to null.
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

public class ZgFragment_ViewBinding implements Unbinder {
  private ZgFragment target;

  @UiThread
  public ZgFragment_ViewBinding(ZgFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the layout or the view has another type.
    target.rlvZg = Utils.findRequiredViewAsType(source, R.id.rlv_zg, "field 'rlvZg'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZgFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvZg = null;
    target.ivEmpty = null;
  }
}
