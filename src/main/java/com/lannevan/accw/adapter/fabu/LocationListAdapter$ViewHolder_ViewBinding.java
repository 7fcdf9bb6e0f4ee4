/*
 * Ties the address, check-mark and name views of a location row holder to their ids and releases
 * them again. The constructor resolves each view from source by id and casts it to the field's
 * type; unbind nulls all three fields. A binding can be unbound once, and a repeated call throws.
 */
package com.lannevan.accw.adapter.fabu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class LocationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LocationListAdapter.ViewHolder target;

  @UiThread
  public LocationListAdapter$ViewHolder_ViewBinding(LocationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is absent or the view has another type, ButterKnife throws, naming the quoted
    // field in the message.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.icChoose = Utils.findRequiredViewAsType(source, R.id.ic_choose, "field 'icChoose'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationListAdapter.ViewHolder target = this.target;
    // Prevents clearing the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.icChoose = null;
    target.tvName = null;
  }
}
