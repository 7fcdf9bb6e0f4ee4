/*
 * Binds a BlackListUI's RecyclerView and empty-state ImageView from its layout and nulls both on
 * unbind. No click listeners are set, and unbinding twice throws IllegalStateException.
 */
package com.lannevan.accw.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class BlackListUI_ViewBinding implements Unbinder {
  private BlackListUI target;

  @UiThread
  public BlackListUI_ViewBinding(BlackListUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlackListUI_ViewBinding(BlackListUI target, View source) {
    this.target = target;

    // Each look-up throws if the id is absent or the view is not of the given type, and the
    // message names the field.
    target.rlvBlacklist = Utils.findRequiredViewAsType(source, R.id.rlv_blacklist, "field 'rlvBlacklist'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackListUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvBlacklist = null;
    target.ivEmpty = null;
  }
}
