/*
 * Binds WithdrawUI's tv_goto and rv_price_list fields and sends taps on lin_bind and tv_ljtx_btn
 * to onclick. It keeps those two views so unbind can remove their listeners. unbind nulls the
 * fields, detaches both listeners, and can run only once.
 */
package com.lannevan.accw.ui.mine.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class WithdrawUI_ViewBinding implements Unbinder {
  private WithdrawUI target;

  private View linBindView;

  private View ljtxBtnView;

  @UiThread
  public WithdrawUI_ViewBinding(WithdrawUI target) {
    // Searches from the window's decor view, so the layout must be set first. Any missing id makes
    // the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawUI_ViewBinding(final WithdrawUI target, View source) {
    this.target = target;

    // tv_goto must exist in this layout, because WithdrawUI recolors it in codeLogic.
    target.tv_goto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tv_goto'", TextView.class);
    target.rv_price_list = Utils.findRequiredViewAsType(source, R.id.rv_price_list, "field 'rv_price_list'", RecyclerViewUtil.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lin_bind, "method 'onclick'");
    linBindView = view;
    // Both listeners call the same onclick, which picks the action by view id. Quick repeat taps
    // are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ljtx_btn, "method 'onclick'");
    ljtxBtnView = view;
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
    WithdrawUI target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_goto = null;
    target.rv_price_list = null;

    linBindView.setOnClickListener(null);
    linBindView = null;
    ljtxBtnView.setOnClickListener(null);
    ljtxBtnView = null;
  }
}
