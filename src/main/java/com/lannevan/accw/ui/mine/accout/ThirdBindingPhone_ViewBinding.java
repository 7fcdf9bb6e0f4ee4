/*
 * Binds the ThirdBindingPhone screen's views with ButterKnife. The constructor finds the phone
 * input, the code input, the code text and the next button in the source view and stores them in
 * the target's fields. It also sends clicks on the code text and the next button to
 * target.onViewClicked through debouncing listeners. unbind undoes both steps and may run only
 * once for each binding object.
 */
package com.lannevan.accw.ui.mine.accout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class ThirdBindingPhone_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a second unbind call finds null and
   * throws.
   */
  private ThirdBindingPhone target;

  /**
   * Holds the tv_code view so unbind can still remove its listener after target.tvCode has been
   * cleared.
   */
  private View view2131231747;

  private View view2131230832;

  @UiThread
  public ThirdBindingPhone_ViewBinding(ThirdBindingPhone target) {
    // Searches from the activity window's decor view, so every bound id must be somewhere in that
    // window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdBindingPhone_ViewBinding(final ThirdBindingPhone target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view2131231747 = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdBindingPhone target = this.target;
    // Guards against double unbinding; without it the listener fields below would throw a
    // NullPointerException on the second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.btNext = null;

    // Removing the listener drops the anonymous class's reference to the target, so the view no
    // longer keeps the activity reachable.
    view2131231747.setOnClickListener(null);
    view2131231747 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
  }
}
