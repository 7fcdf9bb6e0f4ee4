/*
 * Binds the tv_name field of a RmdpMainAdapter.ViewHolder by finding the view in the row, and
 * unbind clears it so the holder no longer refers to that row view.
 */
package com.lannevan.accw.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.TagTextView;

public class RmdpMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RmdpMainAdapter.ViewHolder target;

  @UiThread
  public RmdpMainAdapter$ViewHolder_ViewBinding(RmdpMainAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming field 'tv_name' if the row has no R.id.tv_name view or that view
    // is not a TagTextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TagTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RmdpMainAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
