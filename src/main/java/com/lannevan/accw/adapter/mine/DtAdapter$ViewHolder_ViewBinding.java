/*
 * Connects a DtAdapter row holder to its layout: the constructor finds the cover, play badge and
 * title views by id and stores them in the holder, and unbind sets them to null.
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

public class DtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DtAdapter.ViewHolder target;

  @UiThread
  public DtAdapter$ViewHolder_ViewBinding(DtAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, when item_dt has no such id or the view is not of the
    // expected type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvConent = Utils.findRequiredViewAsType(source, R.id.tv_conent, "field 'tvConent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DtAdapter.ViewHolder target = this.target;
    // Repeated unbinds throw, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivPlay = null;
    target.tvConent = null;
  }
}
