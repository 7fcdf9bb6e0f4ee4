/*
 * Binds IntegralRecordUI. The list and the two date labels go into the activity's fields. The shop
 * button and the month selector get debounced listeners that call onclick. Both click targets are
 * kept privately so unbind can remove their listeners after clearing the activity's three fields.
 */
package com.lannevan.accw.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class IntegralRecordUI_ViewBinding implements Unbinder {
  private IntegralRecordUI target;

  private View view2131231807;

  private View view2131231228;

  @UiThread
  public IntegralRecordUI_ViewBinding(IntegralRecordUI target) {
    // Uses the window's decor view as the root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralRecordUI_ViewBinding(final IntegralRecordUI target, View source) {
    this.target = target;

    View view;
    target.rv_integral_record = Utils.findRequiredViewAsType(source, R.id.rv_integral_record, "field 'rv_integral_record'", RecyclerViewUtil.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    // Bound only for clicks, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_integral_btn, "method 'onclick'");
    view2131231807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_choose, "method 'onclick'");
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRecordUI target = this.target;
    // A second unbind throws; the local copy lets the fields be set to null after this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_integral_record = null;
    target.tv_month = null;
    target.tv_year = null;

    view2131231807.setOnClickListener(null);
    view2131231807 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
  }
}
