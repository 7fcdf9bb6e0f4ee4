/*
 * Finds the list view for RmdpMainUI by id, casts it to RecyclerViewUtil, and clears that field on
 * unbind. No click listeners are set.
 */
package com.lannevan.accw.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class RmdpMainUI_ViewBinding implements Unbinder {
  private RmdpMainUI target;

  @UiThread
  public RmdpMainUI_ViewBinding(RmdpMainUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmdpMainUI_ViewBinding(RmdpMainUI target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found is not a RecyclerViewUtil.
    target.mrv_rmdp = Utils.findRequiredViewAsType(source, R.id.mrv_rmdp, "field 'mrv_rmdp'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RmdpMainUI target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_rmdp = null;
  }
}
