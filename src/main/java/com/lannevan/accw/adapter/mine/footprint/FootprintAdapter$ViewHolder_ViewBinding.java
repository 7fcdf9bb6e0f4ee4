/*
 * Links FootprintAdapter.ViewHolder's rv_footprint_child field to the nested list view in a row,
 * and unbind clears it again.
 */
package com.lannevan.accw.adapter.mine.footprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class FootprintAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootprintAdapter.ViewHolder target;

  @UiThread
  public FootprintAdapter$ViewHolder_ViewBinding(FootprintAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not a RecyclerViewUtil.
    target.rv_footprint_child = Utils.findRequiredViewAsType(source, R.id.rv_footprint_child, "field 'rv_footprint_child'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootprintAdapter.ViewHolder target = this.target;
    // target is nulled before the field, so a second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_footprint_child = null;
  }
}
