/*
 * Binds MallUI's mTabLayout and mViewPager to their views by id, and clears both fields when
 * unbind is called.
 */
package com.lannevan.accw.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lannevan.accw.R;
import com.lannevan.accw.utils.ViewPagerUtil;

public class MallUI_ViewBinding implements Unbinder {
  private MallUI target;

  @UiThread
  public MallUI_ViewBinding(MallUI target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallUI_ViewBinding(MallUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change shows up when binding.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPagerUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallUI target = this.target;
    // Only one unbind is allowed; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
