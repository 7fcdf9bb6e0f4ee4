/*
 * Assigns SortUI's four layout fields by id, searching under the window's decor view or a given
 * root. Each lookup is required and type-checked, so a missing id or a wrong view class fails at
 * construction. No click listeners are attached here, and unbind only nulls the four fields.
 */
package com.lannevan.accw.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;
import com.lannevan.accw.utils.HeaderFooterGridView;

public class SortUI_ViewBinding implements Unbinder {
  private SortUI target;

  @UiThread
  public SortUI_ViewBinding(SortUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortUI_ViewBinding(SortUI target, View source) {
    this.target = target;

    target.mrv_sort = Utils.findRequiredViewAsType(source, R.id.mrv_sort, "field 'mrv_sort'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.gv_good = Utils.findRequiredViewAsType(source, R.id.gv_good, "field 'gv_good'", HeaderFooterGridView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortUI target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_sort = null;
    target.mSmartRefreshLayout = null;
    target.gv_good = null;
    target.ll_nodata = null;
  }
}
