/*
 * Connects IntegralTaskUI to its layout: the constructor finds each view the activity declares
 * with @BindView, stores it in the activity's field, and routes taps on the check-in button to
 * onclick; unbind undoes all of it.
 */
package com.lannevan.accw.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class IntegralTaskUI_ViewBinding implements Unbinder {
  private IntegralTaskUI target;

  /**
   * Held only so unbind can detach the listener, because the activity keeps no field for this
   * button.
   */
  private View rlSigninBtnView;

  @UiThread
  public IntegralTaskUI_ViewBinding(IntegralTaskUI target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralTaskUI_ViewBinding(final IntegralTaskUI target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.tv_goto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tv_goto'", TextView.class);
    target.rv_task_list = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'rv_task_list'", RecyclerViewUtil.class);
    target.rv_date_list = Utils.findRequiredViewAsType(source, R.id.rv_date_list, "field 'rv_date_list'", RecyclerViewUtil.class);
    target.tv_signin_status = Utils.findRequiredViewAsType(source, R.id.tv_signin_status, "field 'tv_signin_status'", TextView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_signin_btn, "method 'onclick'");
    rlSigninBtnView = view;
    // The debouncing listener drops a tap that arrives before clicks are re-enabled after the
    // previous one, so a fast double tap sends one check-in request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralTaskUI target = this.target;
    // this.target is cleared before anything else, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_goto = null;
    target.rv_task_list = null;
    target.rv_date_list = null;
    target.tv_signin_status = null;
    target.tv_days = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    rlSigninBtnView.setOnClickListener(null);
    rlSigninBtnView = null;
  }
}
