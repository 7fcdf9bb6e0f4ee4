/*
 * Assigns VotersUserUi's list field from the view with the matching id and sets it to null on
 * unbind; a second unbind throws.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

public class VotersUserUi_ViewBinding implements Unbinder {
  private VotersUserUi target;

  /**
   * Without an explicit root, the activity window's decor view is searched, so the whole content
   * hierarchy is covered.
   */
  @UiThread
  public VotersUserUi_ViewBinding(VotersUserUi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VotersUserUi_ViewBinding(VotersUserUi target, View source) {
    this.target = target;

    target.rlv_fs = Utils.findRequiredViewAsType(source, R.id.rlv_fs, "field 'rlv_fs'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VotersUserUi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_fs = null;
  }
}
