/*
 * Generated binding that finds the required my_recy_view under source, stores it in the
 * BrushNewestViewHolder, and clears it on unbind.
 */
package com.lannevan.accw.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class BrushNewestViewHolder_ViewBinding implements Unbinder {
  private BrushNewestViewHolder target;

  @UiThread
  public BrushNewestViewHolder_ViewBinding(BrushNewestViewHolder target, View source) {
    this.target = target;

    target.my_recy_view = Utils.findRequiredViewAsType(source, R.id.my_recy_view, "field 'my_recy_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrushNewestViewHolder target = this.target;
    // target is nulled before the field, so calling unbind a second time throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_recy_view = null;
  }
}
