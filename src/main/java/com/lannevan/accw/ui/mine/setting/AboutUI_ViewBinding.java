/*
 * Connects an AboutUI to its layout. The constructor finds four clickable rows and two version
 * labels by id and stores them in the activity's fields. Each row also gets a debouncing listener
 * that passes the clicked view to onViewClicked. The row views are kept here so unbind can detach
 * them. unbind clears the fields, and it may run only once.
 */
package com.lannevan.accw.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class AboutUI_ViewBinding implements Unbinder {
  private AboutUI target;

  /**
   * These are held separately from the activity's fields so their listeners can still be removed
   * after those fields are nulled.
   */
  private View rtUsermentView;
  private View rtPolicyView;
  private View rtCommiuteView;
  private View rtUpdateView;

  @UiThread
  public AboutUI_ViewBinding(AboutUI target) {
    // Uses the decor view as the search root, so the rows and labels are found anywhere in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUI_ViewBinding(final AboutUI target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The message names both the field and onViewClicked, because both
    // depend on this view.
    view = Utils.findRequiredView(source, R.id.rt_userment, "field 'rtUserment' and method 'onViewClicked'");
    // castView throws unless the view is a RelativeLayout.
    target.rtUserment = Utils.castView(view, R.id.rt_userment, "field 'rtUserment'", RelativeLayout.class);
    rtUsermentView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself on the
    // main thread, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_policy, "field 'rtPolicy' and method 'onViewClicked'");
    target.rtPolicy = Utils.castView(view, R.id.rt_policy, "field 'rtPolicy'", RelativeLayout.class);
    rtPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_commiute, "field 'rtCommiute' and method 'onViewClicked'");
    target.rtCommiute = Utils.castView(view, R.id.rt_commiute, "field 'rtCommiute'", RelativeLayout.class);
    rtCommiuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_update, "field 'rt_update' and method 'onViewClicked'");
    target.rt_update = Utils.castView(view, R.id.rt_update, "field 'rt_update'", RelativeLayout.class);
    rtUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two labels get no listener, because AboutUI only sets their text.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvVer = Utils.findRequiredViewAsType(source, R.id.tv_ver, "field 'tvVer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUI target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtUserment = null;
    target.rtPolicy = null;
    target.rtCommiute = null;
    target.rt_update = null;
    target.tvVersion = null;
    target.tvVer = null;

    // Detaching each listener releases its reference to the activity, which the anonymous class
    // holds through target.
    rtUsermentView.setOnClickListener(null);
    rtUsermentView = null;
    rtPolicyView.setOnClickListener(null);
    rtPolicyView = null;
    rtCommiuteView.setOnClickListener(null);
    rtCommiuteView = null;
    rtUpdateView.setOnClickListener(null);
    rtUpdateView = null;
  }
}
