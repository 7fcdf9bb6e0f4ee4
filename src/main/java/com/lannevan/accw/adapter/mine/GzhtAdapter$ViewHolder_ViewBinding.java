/*
 * Connects a GzhtAdapter row holder to its layout: the constructor finds the cover and name views
 * by id and stores them in the holder, and unbind nulls both.
 */
package com.lannevan.accw.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class GzhtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GzhtAdapter.ViewHolder target;

  @UiThread
  public GzhtAdapter$ViewHolder_ViewBinding(GzhtAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when item_gzht lacks the id or the view has another type.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GzhtAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
  }
}
