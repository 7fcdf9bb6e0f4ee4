/*
 * Links IncomeDetailsUI's xrv_details_list field to the view with that id, and clears the link
 * again on unbind. Each binding can be unbound only once.
 */
package com.lannevan.accw.ui.mine.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

public class IncomeDetailsUI_ViewBinding implements Unbinder {
  private IncomeDetailsUI target;

  @UiThread
  public IncomeDetailsUI_ViewBinding(IncomeDetailsUI target) {
    // Searches from the window's decor view, so the activity's layout must already be set. A
    // missing id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailsUI_ViewBinding(IncomeDetailsUI target, View source) {
    this.target = target;

    target.xrv_details_list = Utils.findRequiredViewAsType(source, R.id.xrv_details_list, "field 'xrv_details_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsUI target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_details_list = null;
  }
}
