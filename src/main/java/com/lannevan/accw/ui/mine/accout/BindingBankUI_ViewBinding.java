/*
 * Wires BindingBankUI's six text fields and two buttons to views from its layout and sends taps on
 * both buttons to onViewClicked(View). The tapped view is passed along so the activity can switch
 * on its id. The constructor fills the activity's fields and installs the listeners, and unbind()
 * reverses both. The fields are usable only between those two calls, and unbind works once.
 */
package com.lannevan.accw.ui.mine.accout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class BindingBankUI_ViewBinding implements Unbinder {
  private BindingBankUI target;

  private View btCodeClickView;

  private View btnOkClickView;

  @UiThread
  public BindingBankUI_ViewBinding(BindingBankUI target) {
    // The decor view is the search root, so the activity's layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingBankUI_ViewBinding(final BindingBankUI target, View source) {
    this.target = target;

    View view;
    // Each lookup casts to EditText; a missing id or wrong view type fails at bind time rather
    // than at first use.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etBankcode = Utils.findRequiredViewAsType(source, R.id.et_bankcode, "field 'etBankcode'", EditText.class);
    target.etBankname = Utils.findRequiredViewAsType(source, R.id.et_bankname, "field 'etBankname'", EditText.class);
    target.etKhname = Utils.findRequiredViewAsType(source, R.id.et_khname, "field 'etKhname'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_code, "field 'btCode' and method 'onViewClicked'");
    target.btCode = Utils.castView(view, R.id.bt_code, "field 'btCode'", Button.class);
    // Kept apart from the btCode field so unbind can clear the listener even after the field is
    // nulled.
    btCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so onViewClicked can tell bt_code from btn_ok by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkClickView = view;
    // Same handler as the code button; debouncing keeps a double tap from submitting the card
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingBankUI target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etBankcode = null;
    target.etBankname = null;
    target.etKhname = null;
    target.etPhone = null;
    target.etCode = null;
    target.btCode = null;
    target.btnOk = null;

    // Both listeners are detached so neither button keeps the destroyed activity alive.
    btCodeClickView.setOnClickListener(null);
    btCodeClickView = null;
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
  }
}
