/*
 * Binds ShoppingOrderUI's tab layout and ViewPager fields to the views with ids mCommonTabLayout
 * and mViewPager, and nulls both on unbind. By default the views are looked up in the activity's
 * window decor view. The lookup goes by id, so the field name mCustomTabLayout need not match its
 * id.
 */
package com.lannevan.accw.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lannevan.accw.R;

public class ShoppingOrderUI_ViewBinding implements Unbinder {
  private ShoppingOrderUI target;

  @UiThread
  public ShoppingOrderUI_ViewBinding(ShoppingOrderUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderUI_ViewBinding(ShoppingOrderUI target, View source) {
    this.target = target;

    target.mCustomTabLayout = Utils.findRequiredViewAsType(source, R.id.mCommonTabLayout, "field 'mCustomTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderUI target = this.target;
    // A second call throws, because the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTabLayout = null;
    target.mViewPager = null;
  }
}
