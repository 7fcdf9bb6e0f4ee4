/*
 * Binds the UpdatePhoneUI screen's views with ButterKnife. It finds the phone and code inputs, the
 * code text and the next button in the source view, and assigns them to the activity's fields. It
 * also attaches debouncing listeners that send clicks on the code text and the next button to
 * onViewClicked. unbind clears those fields and listeners in one pass.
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

public class UpdatePhoneUI_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it first, so it doubles as the "already unbound" flag.
   */
  private UpdatePhoneUI target;

  /**
   * Holds the tv_code view so its listener can be removed during unbind.
   */
  private View view2131231747;

  private View view2131230832;

  @UiThread
  public UpdatePhoneUI_ViewBinding(UpdatePhoneUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneUI_ViewBinding(final UpdatePhoneUI target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if et_phone is missing or is not an EditText, rather than leaving
    // the field null.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    // castView checks the view found above against TextView, and the same view object is kept for
    // unbinding.
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view2131231747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view2131230832 = view;
    // This listener and the one on tv_code both call the single onViewClicked handler, which
    // switches on the view id.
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
    UpdatePhoneUI target = this.target;
    // Unbinding twice is not allowed and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.btNext = null;

    // Listeners are detached through the stored views, which stay valid after the target's fields
    // are cleared.
    view2131231747.setOnClickListener(null);
    view2131231747 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
  }
}
