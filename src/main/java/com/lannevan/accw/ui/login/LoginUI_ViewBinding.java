/*
 * Binds LoginUI's views to its fields and attaches its click handlers. It also releases both again
 * in unbind. The constructor looks up each view by id from a root view, casts it to the field's
 * type and assigns it to the target. Clickable views are also kept in private fields and given a
 * listener that forwards to target.onViewClicked. Views without a click handler are only assigned.
 * unbind clears the target's fields, removes the listeners and can run once.
 */
package com.lannevan.accw.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

/**
 * ButterKnife Unbinder for LoginUI. The constructor must run after the layout is set, since a
 * required view missing from the root throws.
 */
public class LoginUI_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and also serves as the guard against a second unbind.
   */
  private LoginUI target;

  /**
   * These views are kept here so unbind can remove their listeners after the target's fields have
   * been nulled.
   */
  private View btnCloseView;
  private View tvLoginSmsView;
  private View tvLoginPwdView;
  private View btnForgetPwdView;
  private View btnRegisterView;
  private View tvCodeView;
  private View btnLoginView;
  private View ivQqLoginView;
  private View ivWxLoginView;
  private View ivWbLoginView;

  @UiThread
  public LoginUI_ViewBinding(LoginUI target) {
    // With no root given, the window's decor view is used, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginUI_ViewBinding(final LoginUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    // castView checks that the view is an ImageView before assigning it to the field.
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    // DebouncingOnClickListener ignores repeat clicks until the first has been handled, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginSms, "field 'tvLoginSms' and method 'onViewClicked'");
    target.tvLoginSms = Utils.castView(view, R.id.tv_loginSms, "field 'tvLoginSms'", TextView.class);
    tvLoginSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginPwd, "field 'tvLoginPwd' and method 'onViewClicked'");
    target.tvLoginPwd = Utils.castView(view, R.id.tv_loginPwd, "field 'tvLoginPwd'", TextView.class);
    tvLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No click handler here, so no private reference is kept and unbind only nulls the field.
    target.vwLoginSms = Utils.findRequiredView(source, R.id.vw_loginSms, "field 'vwLoginSms'");
    target.vwLoginPwd = Utils.findRequiredView(source, R.id.vw_loginPwd, "field 'vwLoginPwd'");
    // findRequiredViewAsType does the lookup and the type check in one call.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forgetPwd, "field 'btnForgetPwd' and method 'onViewClicked'");
    target.btnForgetPwd = Utils.castView(view, R.id.btn_forgetPwd, "field 'btnForgetPwd'", TextView.class);
    btnForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ltRegister = Utils.findRequiredViewAsType(source, R.id.lt_register, "field 'ltRegister'", LinearLayout.class);
    target.llLoginSms = Utils.findRequiredViewAsType(source, R.id.ll_loginSms, "field 'llLoginSms'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'ivQqLogin' and method 'onViewClicked'");
    target.ivQqLogin = Utils.castView(view, R.id.iv_qq_login, "field 'ivQqLogin'", ImageView.class);
    ivQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'ivWxLogin' and method 'onViewClicked'");
    target.ivWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'ivWxLogin'", ImageView.class);
    ivWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wb_login, "field 'ivWbLogin' and method 'onViewClicked'");
    target.ivWbLogin = Utils.castView(view, R.id.iv_wb_login, "field 'ivWbLogin'", ImageView.class);
    ivWbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginUI target = this.target;
    // A second unbind, or one after the target was cleared, throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.btnClose = null;
    target.tvLoginSms = null;
    target.tvLoginPwd = null;
    target.vwLoginSms = null;
    target.vwLoginPwd = null;
    target.etPhone = null;
    target.etPassword = null;
    target.etCode = null;
    target.btnForgetPwd = null;
    target.btnRegister = null;
    target.ltRegister = null;
    target.llLoginSms = null;
    target.tvCode = null;
    target.btnLogin = null;
    target.ivQqLogin = null;
    target.ivWxLogin = null;
    target.ivWbLogin = null;

    // Removing each listener breaks the link from the view to the listener that refers to the
    // target.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    tvLoginSmsView.setOnClickListener(null);
    tvLoginSmsView = null;
    tvLoginPwdView.setOnClickListener(null);
    tvLoginPwdView = null;
    btnForgetPwdView.setOnClickListener(null);
    btnForgetPwdView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivQqLoginView.setOnClickListener(null);
    ivQqLoginView = null;
    ivWxLoginView.setOnClickListener(null);
    ivWxLoginView = null;
    ivWbLoginView.setOnClickListener(null);
    ivWbLoginView = null;
  }
}
