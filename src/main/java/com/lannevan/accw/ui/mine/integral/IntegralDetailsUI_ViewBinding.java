/*
 * Connects IntegralDetailsUI to its views. The constructor finds the exchange button under the
 * given root view and sends its clicks to onclick. unbind detaches that listener and drops both
 * references.
 */
package com.lannevan.accw.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class IntegralDetailsUI_ViewBinding implements Unbinder {
  private IntegralDetailsUI target;

  private View view2131231776;

  @UiThread
  public IntegralDetailsUI_ViewBinding(IntegralDetailsUI target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailsUI_ViewBinding(final IntegralDetailsUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_exchange_btn, "method 'onclick'");
    view2131231776 = view;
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
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131231776.setOnClickListener(null);
    view2131231776 = null;
  }
}
