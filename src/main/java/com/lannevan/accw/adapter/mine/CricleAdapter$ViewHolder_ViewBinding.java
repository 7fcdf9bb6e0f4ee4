/*
 * Connects a CricleAdapter row holder to its layout: the constructor finds the cover, name and
 * member count views by id and stores them in the holder, and unbind nulls those fields.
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

public class CricleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CricleAdapter.ViewHolder target;

  @UiThread
  public CricleAdapter$ViewHolder_ViewBinding(CricleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with the field name if item_mine_circle has no view with one of these ids or it has
    // another type.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CricleAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvCount = null;
  }
}
