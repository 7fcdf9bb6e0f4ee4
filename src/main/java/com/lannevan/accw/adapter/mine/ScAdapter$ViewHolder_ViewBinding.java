/*
 * Wires the nine views of a ScAdapter row into its ViewHolder fields and releases them on unbind.
 * The constructor looks up each id in source and casts it to the declared class, including the
 * RoundImageView cover and the two LinearLayout click areas. unbind clears target and nulls every
 * one of those fields, and it can run only once per binding.
 */
package com.lannevan.accw.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.RoundImageView;

public class ScAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScAdapter.ViewHolder target;

  @UiThread
  public ScAdapter$ViewHolder_ViewBinding(ScAdapter.ViewHolder target, View source) {
    this.target = target;

    // The cover id must be a RoundImageView in the layout, since the typed lookup checks the class
    // as well as the id.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundImageView.class);
    target.tvConent = Utils.findRequiredViewAsType(source, R.id.tv_conent, "field 'tvConent'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // The two click areas must be LinearLayouts for these casts to succeed.
    target.lt_persnol = Utils.findRequiredViewAsType(source, R.id.lt_persnol, "field 'lt_persnol'", LinearLayout.class);
    target.lt_photo = Utils.findRequiredViewAsType(source, R.id.lt_photo, "field 'lt_photo'", LinearLayout.class);
    // iv_play and iv_cw are the two markers that the holder shows or hides by bean type.
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_cw = Utils.findRequiredViewAsType(source, R.id.iv_cw, "field 'iv_cw'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop every view it was given.
    target.ivIcon = null;
    target.tvConent = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvCollect = null;
    target.lt_persnol = null;
    target.lt_photo = null;
    target.iv_play = null;
    target.iv_cw = null;
  }
}
