/*
 * Binds ListExampleUI's list view and no-data layout by id, using the decor view when no source is
 * given, and clears both fields on unbind; no click listeners are attached.
 */
package com.lannevan.accw.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

public class ListExampleUI_ViewBinding implements Unbinder {
  private ListExampleUI target;

  @UiThread
  public ListExampleUI_ViewBinding(ListExampleUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListExampleUI_ViewBinding(ListExampleUI target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the view is missing or has another type.
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListExampleUI target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
    target.ll_nodata = null;
  }
}
