/*
 * Connects a PrizeRecordUI to its layout. The constructor looks up the refresh layout and the
 * record list by id and writes them into the activity's fields. unbind sets those fields back to
 * null, and it may run only once per binding.
 */
package com.lannevan.accw.ui.mine.prize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;

public class PrizeRecordUI_ViewBinding implements Unbinder {
  private PrizeRecordUI target;

  @UiThread
  public PrizeRecordUI_ViewBinding(PrizeRecordUI target) {
    // Searches from the window's decor view, so the views are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeRecordUI_ViewBinding(PrizeRecordUI target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, so the field is never left null
    // after construction.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.rv_record_list = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'rv_record_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeRecordUI target = this.target;
    // A second unbind call ends here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.rv_record_list = null;
  }
}
