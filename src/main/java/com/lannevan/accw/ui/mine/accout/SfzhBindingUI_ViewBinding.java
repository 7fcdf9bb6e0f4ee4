/*
 * Butter Knife binding for SfzhBindingUI. It binds the WeChat and QQ rows plus their two status
 * labels. Both rows send debounced clicks to the same onViewClicked and pass the clicked view
 * along, so the handler can branch on its id. unbind nulls all four fields, detaches both
 * listeners, and works only once.
 */
package com.lannevan.accw.ui.mine.accout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class SfzhBindingUI_ViewBinding implements Unbinder {
  private SfzhBindingUI target;

  /**
   * The two cached row views are kept only so that unbind can clear their listeners.
   */
  private View view2131231547;

  private View view2131231536;

  @UiThread
  public SfzhBindingUI_ViewBinding(SfzhBindingUI target) {
    // Searches the decor view, so binding must happen after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SfzhBindingUI_ViewBinding(final SfzhBindingUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rt_wx, "field 'rtWx' and method 'onViewClicked'");
    target.rtWx = Utils.castView(view, R.id.rt_wx, "field 'rtWx'", RelativeLayout.class);
    view2131231547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the row that was tapped, and onViewClicked switches on its id to pick WeChat or
        // QQ.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_qq, "field 'rtQq' and method 'onViewClicked'");
    target.rtQq = Utils.castView(view, R.id.rt_qq, "field 'rtQq'", RelativeLayout.class);
    view2131231536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The labels get no listener. They are bound after the rows and only need nulling in unbind.
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SfzhBindingUI target = this.target;
    // Guards against a second unbind, since target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtWx = null;
    target.rtQq = null;
    target.tvWx = null;
    target.tvQq = null;

    view2131231547.setOnClickListener(null);
    view2131231547 = null;
    view2131231536.setOnClickListener(null);
    view2131231536 = null;
  }
}
