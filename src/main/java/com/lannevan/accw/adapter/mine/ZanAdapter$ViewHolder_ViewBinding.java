/*
 * Connects ZanAdapter's ViewHolder to the views of its row. The constructor finds the head image,
 * name, date, cover and surrounding layout by id and assigns them to the holder's fields, and
 * unbind sets the same five fields back to null. Each lookup throws if its view is absent or of
 * another type, so the layout must contain all five ids.
 */
package com.lannevan.accw.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.RoundImageView;

public class ZanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZanAdapter.ViewHolder target;

  @UiThread
  public ZanAdapter$ViewHolder_ViewBinding(ZanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.rt_persnol = Utils.findRequiredViewAsType(source, R.id.rt_persnol, "field 'rt_persnol'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZanAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, any repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.ivImg = null;
    target.rt_persnol = null;
  }
}
