/*
 * Wires SaleUploadCodeUI's fields and click handler to its views and undoes this on unbind.
 * tv_logisticsname is both a bound field and a click source, edit_code is only a field, and
 * tv_submit_button is only a click source. The clickable views are kept here so their listeners
 * can be removed later.
 */
package com.lannevan.accw.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class SaleUploadCodeUI_ViewBinding implements Unbinder {
  private SaleUploadCodeUI target;

  /**
   * The activity has no field for the submit button, so these two references are the only way
   * unbind can reach the clickable views.
   */
  private View tvLogisticsnameView;

  private View tvSubmitButtonView;

  @UiThread
  public SaleUploadCodeUI_ViewBinding(SaleUploadCodeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleUploadCodeUI_ViewBinding(final SaleUploadCodeUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_logisticsname, "field 'tv_logisticsname' and method 'onclick'");
    target.tv_logisticsname = Utils.castView(view, R.id.tv_logisticsname, "field 'tv_logisticsname'", TextView.class);
    tvLogisticsnameView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the view to the
    // activity's onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_button, "method 'onclick'");
    tvSubmitButtonView = view;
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
    SaleUploadCodeUI target = this.target;
    // Throws on a second unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_logisticsname = null;
    target.edit_code = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    tvLogisticsnameView.setOnClickListener(null);
    tvLogisticsnameView = null;
    tvSubmitButtonView.setOnClickListener(null);
    tvSubmitButtonView = null;
  }
}
