/*
 * Finds a FierceUserViewHolder's nested RecyclerView and two name texts beneath the given row view
 * and stores them in its fields; unbind drops them again.
 */
package com.lannevan.accw.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class FierceUserViewHolder_ViewBinding implements Unbinder {
  private FierceUserViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws, naming the field, when the id is missing under
   * source or the view has another type.
   */
  @UiThread
  public FierceUserViewHolder_ViewBinding(FierceUserViewHolder target, View source) {
    this.target = target;

    target.circle_rl = Utils.findRequiredViewAsType(source, R.id.circle_rl, "field 'circle_rl'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name_all = Utils.findRequiredViewAsType(source, R.id.tv_name_all, "field 'tv_name_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FierceUserViewHolder target = this.target;
    // Reached when unbind is called twice, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle_rl = null;
    target.tv_name = null;
    target.tv_name_all = null;
  }
}
