/*
 * Binds ReleaseSelectionUI's tab strip and view pager from the layout and nulls them on unbind.
 * When only the activity is given, lookups start at its window's decor view.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.CustomTabLayout;
import com.lannevan.accw.widget.NoScrollViewPager;

public class ReleaseSelectionUI_ViewBinding implements Unbinder {
  private ReleaseSelectionUI target;

  @UiThread
  public ReleaseSelectionUI_ViewBinding(ReleaseSelectionUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseSelectionUI_ViewBinding(ReleaseSelectionUI target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong view type makes binding fail immediately
    // instead of leaving the field null.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseSelectionUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets a second unbind be detected and rejected.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
