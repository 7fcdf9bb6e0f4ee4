/*
 * Butter Knife binding for LoginPawOkUI. The constructor finds the two password fields and the
 * next button inside the given root view, assigns them to the activity's fields, and sends
 * debounced button clicks to onViewClicked. unbind clears those fields and the listener, and it
 * can succeed only once per binding.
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

public class LoginPawOkUI_ViewBinding implements Unbinder {
  private LoginPawOkUI target;

  /**
   * Holds the button view so that unbind can detach its click listener after the activity's own
   * field is nulled.
   */
  private View view2131230832;

  @UiThread
  public LoginPawOkUI_ViewBinding(LoginPawOkUI target) {
    // With no explicit root, the activity's decor view is searched, so the content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPawOkUI_ViewBinding(final LoginPawOkUI target, View source) {
    this.target = target;

    View view;
    target.etLoginpaw = Utils.findRequiredViewAsType(source, R.id.et_loginpaw, "field 'etLoginpaw'", EditText.class);
    target.etLoginpawOk = Utils.findRequiredViewAsType(source, R.id.et_loginpaw_ok, "field 'etLoginpawOk'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view2131230832 = view;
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
    LoginPawOkUI target = this.target;
    // target is nulled right after this check, so a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginpaw = null;
    target.etLoginpawOk = null;
    target.btNext = null;

    view2131230832.setOnClickListener(null);
    view2131230832 = null;
  }
}
