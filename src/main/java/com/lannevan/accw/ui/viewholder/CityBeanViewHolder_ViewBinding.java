/*
 * Finds the single RecyclerView of CityBeanViewHolder by id and stores it in the holder's field.
 * unbind clears that field, and a second unbind throws, so each binding can be released only once.
 */
package com.lannevan.accw.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class CityBeanViewHolder_ViewBinding implements Unbinder {
  private CityBeanViewHolder target;

  @UiThread
  public CityBeanViewHolder_ViewBinding(CityBeanViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no my_recy_view or if that view is not a RecyclerView.
    target.my_recy_view = Utils.findRequiredViewAsType(source, R.id.my_recy_view, "field 'my_recy_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityBeanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_recy_view = null;
  }
}
