/*
 * Fills the cover, title and overlay views of a row holder from its layout, and clears them on
 * unbind. A second unbind throws, because the first sets target to null.
 */
package com.lannevan.accw.adapter.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class InitCircleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InitCircleAdapter.ViewHolder target;

  @UiThread
  public InitCircleAdapter$ViewHolder_ViewBinding(InitCircleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if an id is missing under source or has a different view type. The quoted text names
    // the field in that error.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCoverBg = Utils.findRequiredViewAsType(source, R.id.iv_cover_bg, "field 'ivCoverBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitCircleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.ivCoverBg = null;
  }
}
