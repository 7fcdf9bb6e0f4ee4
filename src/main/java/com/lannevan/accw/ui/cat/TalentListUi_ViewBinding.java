/*
 * Binds TalentListUi's tab layout and ViewPager by id and routes clicks on R.id.apply to its
 * onClick method. For an activity, the window's decor view is the search root. unbind clears both
 * fields and detaches the click listener.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.CustomTabLayout;

public class TalentListUi_ViewBinding implements Unbinder {
  private TalentListUi target;

  /**
   * The apply view is kept so unbind can remove the listener it was given.
   */
  private View applyView;

  @UiThread
  public TalentListUi_ViewBinding(TalentListUi target) {
    // For an activity, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentListUi_ViewBinding(final TalentListUi target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.apply, "method 'onClick'");
    applyView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentListUi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener breaks the view's link back to the activity through the anonymous
    // class.
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
