/*
 * Finds three RelativeLayout rows in a PricySettingUI screen, stores them in the screen's fields,
 * and sends every tap on them to the screen's single onViewClicked handler. The clicked view is
 * passed along, so the handler can tell the rows apart by id. Each row is also kept here so that
 * unbind can detach its listener. Unbinding is allowed only once.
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

public class PricySettingUI_ViewBinding implements Unbinder {
  private PricySettingUI target;

  private View view2131231519;
  private View view2131231523;
  private View view2131231506;

  @UiThread
  public PricySettingUI_ViewBinding(PricySettingUI target) {
    // The window's decor view is the search root, so the activity's layout must already be set;
    // otherwise the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PricySettingUI_ViewBinding(final PricySettingUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source; the
    // description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.rt_fxx, "field 'rtFxx' and method 'onViewClicked'");
    target.rtFxx = Utils.castView(view, R.id.rt_fxx, "field 'rtFxx'", RelativeLayout.class);
    view2131231519 = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_gz, "field 'rtGz' and method 'onViewClicked'");
    target.rtGz = Utils.castView(view, R.id.rt_gz, "field 'rtGz'", RelativeLayout.class);
    view2131231523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_blacklist, "field 'rtBlacklist' and method 'onViewClicked'");
    target.rtBlacklist = Utils.castView(view, R.id.rt_blacklist, "field 'rtBlacklist'", RelativeLayout.class);
    view2131231506 = view;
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
    PricySettingUI target = this.target;
    // A second unbind fails loudly here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtFxx = null;
    target.rtGz = null;
    target.rtBlacklist = null;

    // Listeners are removed through the references stored here, because the target's fields were
    // nulled just above.
    view2131231519.setOnClickListener(null);
    view2131231519 = null;
    view2131231523.setOnClickListener(null);
    view2131231523 = null;
    view2131231506.setOnClickListener(null);
    view2131231506 = null;
  }
}
