/*
 * Looks up RmppMainUI's grid list as a RecyclerViewUtil when the activity binds, and sets that
 * field back to null on unbind. No listeners are involved.
 */
package com.lannevan.accw.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class RmppMainUI_ViewBinding implements Unbinder {
  private RmppMainUI target;

  @UiThread
  public RmppMainUI_ViewBinding(RmppMainUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmppMainUI_ViewBinding(RmppMainUI target, View source) {
    this.target = target;

    // A missing view or one of the wrong type raises an exception that names mrv_rmpp.
    target.mrv_rmpp = Utils.findRequiredViewAsType(source, R.id.mrv_rmpp, "field 'mrv_rmpp'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RmppMainUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so any later unbind throws.
    this.target = null;

    target.mrv_rmpp = null;
  }
}
