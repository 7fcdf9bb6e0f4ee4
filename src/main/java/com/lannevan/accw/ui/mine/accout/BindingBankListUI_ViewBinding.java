/*
 * Connects BindingBankListUI's annotated fields to views in its layout and routes the OK button's
 * click to onViewClicked(). The constructor looks up each view by id and stores it on the
 * activity, and unbind() later clears those fields and the click listener. Binding must come
 * before any use of the fields, and unbind may run only once.
 */
package com.lannevan.accw.ui.mine.accout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;

public class BindingBankListUI_ViewBinding implements Unbinder {
  private BindingBankListUI target;

  private View btnOkClickView;

  @UiThread
  public BindingBankListUI_ViewBinding(BindingBankListUI target) {
    // With no explicit root, views are searched under the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingBankListUI_ViewBinding(final BindingBankListUI target, View source) {
    this.target = target;

    View view;
    target.rlvBank = Utils.findRequiredViewAsType(source, R.id.rlv_bank, "field 'rlvBank'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // One lookup serves both the btnOk field and its click handler; the view is kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkClickView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens BindingBankUI
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingBankListUI target = this.target;
    // A second unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvBank = null;
    target.smartRefresh = null;
    target.btnOk = null;

    // Removing the listener stops the button from keeping a reference to the activity.
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
  }
}
