/*
 * Binds an AuthSettingUI to its layout by finding five required rows, storing them in the
 * activity's fields and routing each row's click to onViewClicked through a debouncing listener.
 * unbind nulls the activity's fields, removes the five listeners and drops the views. It works
 * once, and a second call throws IllegalStateException.
 */
package com.lannevan.accw.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class AuthSettingUI_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind uses it to refuse a second call.
   */
  private AuthSettingUI target;

  private View rtDlwzView;
  private View rtFwxjView;
  private View rtFwxcView;
  private View rtKqmkfView;
  private View rtJzyxView;

  @UiThread
  public AuthSettingUI_ViewBinding(AuthSettingUI target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthSettingUI_ViewBinding(final AuthSettingUI target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the message names the field and method that need it.
    // The same steps repeat for the other four rows.
    view = Utils.findRequiredView(source, R.id.rt_dlwz, "field 'rtDlwz' and method 'onViewClicked'");
    target.rtDlwz = Utils.castView(view, R.id.rt_dlwz, "field 'rtDlwz'", RelativeLayout.class);
    rtDlwzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_fwxj, "field 'rtFwxj' and method 'onViewClicked'");
    target.rtFwxj = Utils.castView(view, R.id.rt_fwxj, "field 'rtFwxj'", RelativeLayout.class);
    rtFwxjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_fwxc, "field 'rtFwxc' and method 'onViewClicked'");
    target.rtFwxc = Utils.castView(view, R.id.rt_fwxc, "field 'rtFwxc'", RelativeLayout.class);
    rtFwxcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_kqmkf, "field 'rtKqmkf' and method 'onViewClicked'");
    target.rtKqmkf = Utils.castView(view, R.id.rt_kqmkf, "field 'rtKqmkf'", RelativeLayout.class);
    rtKqmkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Wired like the other rows even though onViewClicked does nothing for this id, so its taps
    // still pass through the debouncer.
    view = Utils.findRequiredView(source, R.id.rt_jzyx, "field 'rtJzyx' and method 'onViewClicked'");
    target.rtJzyx = Utils.castView(view, R.id.rt_jzyx, "field 'rtJzyx'", RelativeLayout.class);
    rtJzyxView = view;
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
    AuthSettingUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtDlwz = null;
    target.rtFwxj = null;
    target.rtFwxc = null;
    target.rtKqmkf = null;
    target.rtJzyx = null;

    // Each listener captured target, so clearing them leaves the views with no reference to the
    // activity.
    rtDlwzView.setOnClickListener(null);
    rtDlwzView = null;
    rtFwxjView.setOnClickListener(null);
    rtFwxjView = null;
    rtFwxcView.setOnClickListener(null);
    rtFwxcView = null;
    rtKqmkfView.setOnClickListener(null);
    rtKqmkfView = null;
    rtJzyxView.setOnClickListener(null);
    rtJzyxView = null;
  }
}
