/*
 * Connects CouponUI's annotated fields to views in its layout and wires the three tab views'
 * clicks to onViewClicked. unbind undoes all of this. The constructor looks up each view by id,
 * casts it to the field's type, and keeps the clickable ones so their listeners can be removed
 * later. unbind may run only once.
 */
package com.lannevan.accw.ui.mine.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class CouponUI_ViewBinding implements Unbinder {
  private CouponUI target;

  /**
   * Kept only so unbind can detach the click listener on the tv_wsy view. The next two fields do
   * the same for tv_ysy and tv_ygq.
   */
  private View view2131231945;

  private View view2131231959;

  private View view2131231954;

  @UiThread
  public CouponUI_ViewBinding(CouponUI target) {
    // Searches the activity's whole window, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponUI_ViewBinding(final CouponUI target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout or the view has another type,
    // and the message names the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_wsy, "field 'tv_wsy' and method 'onViewClicked'");
    target.tv_wsy = Utils.castView(view, R.id.tv_wsy, "field 'tv_wsy'", TextView.class);
    view2131231945 = view;
    // The debouncing listener drops further clicks until it re-enables itself on the next
    // main-thread post, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysy, "field 'tv_ysy' and method 'onViewClicked'");
    target.tv_ysy = Utils.castView(view, R.id.tv_ysy, "field 'tv_ysy'", TextView.class);
    view2131231959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ygq, "field 'tv_ygq' and method 'onViewClicked'");
    target.tv_ygq = Utils.castView(view, R.id.tv_ygq, "field 'tv_ygq'", TextView.class);
    view2131231954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponUI target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tv_wsy = null;
    target.tv_ysy = null;
    target.tv_ygq = null;
    target.view0 = null;
    target.view1 = null;
    target.view2 = null;

    view2131231945.setOnClickListener(null);
    view2131231945 = null;
    view2131231959.setOnClickListener(null);
    view2131231959 = null;
    view2131231954.setOnClickListener(null);
    view2131231954 = null;
  }
}
