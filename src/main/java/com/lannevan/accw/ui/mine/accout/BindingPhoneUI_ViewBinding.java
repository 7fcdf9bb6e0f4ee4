/*
 * Binds BindingPhoneUI's next button, the lt_sjh row, the phone and code fields and the code text
 * view from its layout. Taps on the next button and on tv_code go to onViewClicked(View). The
 * constructor sets the activity's fields and listeners, and unbind() clears them, only once.
 * initData relies on ltSjh being bound before it sets the row's visibility.
 */
package com.lannevan.accw.ui.mine.accout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class BindingPhoneUI_ViewBinding implements Unbinder {
  private BindingPhoneUI target;

  private View btNextClickView;

  private View tvCodeClickView;

  @UiThread
  public BindingPhoneUI_ViewBinding(BindingPhoneUI target) {
    // Searches from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneUI_ViewBinding(final BindingPhoneUI target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain view first so it can serve both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the view lets onViewClicked switch on bt_next versus tv_code.
        target.onViewClicked(p0);
      }
    });
    target.ltSjh = Utils.findRequiredViewAsType(source, R.id.lt_sjh, "field 'ltSjh'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    // tv_code is a TextView yet takes clicks; TimeCount toggles its enabled state to block taps
    // during the countdown.
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeClickView = view;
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
    BindingPhoneUI target = this.target;
    // Fails fast on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btNext = null;
    target.ltSjh = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;

    // Detaching the listeners breaks the link from the views back to the activity.
    btNextClickView.setOnClickListener(null);
    btNextClickView = null;
    tvCodeClickView.setOnClickListener(null);
    tvCodeClickView = null;
  }
}
