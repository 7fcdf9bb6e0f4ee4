/*
 * Connects a PetTypeAdapter row holder to its layout: the constructor finds the tv_name TextView
 * and stores it in the holder's tvName, and unbind clears that field.
 */
package com.lannevan.accw.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class PetTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PetTypeAdapter.ViewHolder target;

  @UiThread
  public PetTypeAdapter$ViewHolder_ViewBinding(PetTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming tvName when the row lacks tv_name or that view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetTypeAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
