/*
 * Binds CircleBillboardUi's mTabLayout and mViewPager fields to its tabLayout and viewPager views,
 * and clears them again in unbind.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.CustomTabLayout;

public class CircleBillboardUi_ViewBinding implements Unbinder {
  private CircleBillboardUi target;

  @UiThread
  public CircleBillboardUi_ViewBinding(CircleBillboardUi target) {
    // The activity form searches from the window's decor view, so the lookups find the views only
    // once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleBillboardUi_ViewBinding(CircleBillboardUi target, View source) {
    this.target = target;

    // Throws at binding time if tabLayout is missing or not a CustomTabLayout; the same check
    // applies to viewPager below.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleBillboardUi target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
