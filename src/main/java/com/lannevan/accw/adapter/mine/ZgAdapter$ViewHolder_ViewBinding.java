/*
 * Binds ZgAdapter's ViewHolder to its row. The constructor fetches nine views by id, among them
 * the cover, title, avatar, name, count, the two clickable layouts and the two badge images, and
 * unbind nulls the same nine fields. A binding object serves one holder once; after unbind its
 * target is null.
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

public class ZgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZgAdapter.ViewHolder target;

  @UiThread
  public ZgAdapter$ViewHolder_ViewBinding(ZgAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the
    // requested type, so the row must carry all nine.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvConent = Utils.findRequiredViewAsType(source, R.id.tv_conent, "field 'tvConent'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.lt_personal = Utils.findRequiredViewAsType(source, R.id.lt_personal, "field 'lt_personal'", LinearLayout.class);
    target.lt_photo = Utils.findRequiredViewAsType(source, R.id.lt_photo, "field 'lt_photo'", LinearLayout.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_cw = Utils.findRequiredViewAsType(source, R.id.iv_cw, "field 'iv_cw'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZgAdapter.ViewHolder target = this.target;
    // A second call lands here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvConent = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvCollect = null;
    target.lt_personal = null;
    target.lt_photo = null;
    target.iv_play = null;
    target.iv_cw = null;
  }
}
