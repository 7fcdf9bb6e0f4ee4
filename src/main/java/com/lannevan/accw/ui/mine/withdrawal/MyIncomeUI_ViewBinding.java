/*
 * Binds MyIncomeUI's list field and routes taps on tv_tx_btn to its onclick method. It keeps the
 * button so that unbind can detach the listener. unbind clears both and can run only once.
 */
package com.lannevan.accw.ui.mine.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

public class MyIncomeUI_ViewBinding implements Unbinder {
  private MyIncomeUI target;

  /**
   * Held only so unbind can remove the click listener, since the activity keeps no field for this
   * view.
   */
  private View tvTxBtnView;

  @UiThread
  public MyIncomeUI_ViewBinding(MyIncomeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIncomeUI_ViewBinding(final MyIncomeUI target, View source) {
    this.target = target;

    target.xrv_income_list = Utils.findRequiredViewAsType(source, R.id.xrv_income_list, "field 'xrv_income_list'", XRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tx_btn, "method 'onclick'");
    tvTxBtnView = view;
    // The debouncing listener drops a tap that arrives right after another, so a fast double tap
    // starts WithdrawUI once.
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
    MyIncomeUI target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_income_list = null;

    tvTxBtnView.setOnClickListener(null);
    tvTxBtnView = null;
  }
}
