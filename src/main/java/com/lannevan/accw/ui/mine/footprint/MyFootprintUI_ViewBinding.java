/*
 * Injects MyFootprintUI's two RecyclerViewUtil fields from its layout and clears them again in
 * unbind. Each lookup throws if the id is missing or the view is not a RecyclerViewUtil.
 */
package com.lannevan.accw.ui.mine.footprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class MyFootprintUI_ViewBinding implements Unbinder {
  private MyFootprintUI target;

  @UiThread
  public MyFootprintUI_ViewBinding(MyFootprintUI target) {
    // Uses the window's decor view as the search root, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFootprintUI_ViewBinding(MyFootprintUI target, View source) {
    this.target = target;

    target.rv_date_list = Utils.findRequiredViewAsType(source, R.id.rv_date_list, "field 'rv_date_list'", RecyclerViewUtil.class);
    target.rv_footprint_list = Utils.findRequiredViewAsType(source, R.id.rv_footprint_list, "field 'rv_footprint_list'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFootprintUI target = this.target;
    // A second unbind call ends here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_date_list = null;
    target.rv_footprint_list = null;
  }
}
