/*
 * Butter Knife binding for PayPasswordUI. It looks up both password inputs and the next button,
 * stores them on the activity, and wires the button to onViewClicked through a debouncing
 * listener. unbind reverses all of this and refuses to run twice.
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

public class PayPasswordUI_ViewBinding implements Unbinder {
  private PayPasswordUI target;

  /**
   * Kept only so that unbind can remove the listener from the button.
   */
  private View view2131230832;

  @UiThread
  public PayPasswordUI_ViewBinding(PayPasswordUI target) {
    // Falls back to the window's decor view as the search root, so setContentView must have run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPasswordUI_ViewBinding(final PayPasswordUI target, View source) {
    this.target = target;

    View view;
    target.etPaw = Utils.findRequiredViewAsType(source, R.id.et_paw, "field 'etPaw'", EditText.class);
    target.etPawOk = Utils.findRequiredViewAsType(source, R.id.et_paw_ok, "field 'etPawOk'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view2131230832 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so fast double taps do not send two
    // requests.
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
    PayPasswordUI target = this.target;
    // A repeated unbind throws here instead of dereferencing the already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPaw = null;
    target.etPawOk = null;
    target.btNext = null;

    view2131230832.setOnClickListener(null);
    view2131230832 = null;
  }
}
