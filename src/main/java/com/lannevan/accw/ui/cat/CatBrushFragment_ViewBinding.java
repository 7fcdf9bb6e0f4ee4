/*
 * Binds CatBrushFragment's mTabLayout and mViewPager fields to the tabLayout and viewPager views
 * of the given layout, and unbind sets them back to null.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.CustomTabLayout;

public class CatBrushFragment_ViewBinding implements Unbinder {
  private CatBrushFragment target;

  @UiThread
  public CatBrushFragment_ViewBinding(CatBrushFragment target, View source) {
    this.target = target;

    // Each lookup throws at binding time when its id is absent or the view is not of the expected
    // class.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatBrushFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
