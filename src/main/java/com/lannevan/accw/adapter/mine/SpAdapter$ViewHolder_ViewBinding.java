/*
 * Connects SpAdapter's ViewHolder to its row. Construction looks up tv_price and tv_yj in the row
 * view and stores them in the holder, and unbind releases them again. Since the first unbind nulls
 * target, a second unbind throws.
 */
package com.lannevan.accw.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class SpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpAdapter.ViewHolder target;

  @UiThread
  public SpAdapter$ViewHolder_ViewBinding(SpAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if either view is missing or is not a TextView.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvYj = Utils.findRequiredViewAsType(source, R.id.tv_yj, "field 'tvYj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvYj = null;
  }
}
