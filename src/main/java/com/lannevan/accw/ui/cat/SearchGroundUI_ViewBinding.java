/*
 * Connects the search activity's tab layout, pager, search text and back view to its fields and
 * click handler, and undoes this on unbind. The one-argument constructor uses the window's decor
 * view as the root to search. Clicks on the back view go through a debouncing listener to onclick.
 * The view is kept so that unbind can remove that listener.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.CustomTabLayout;

public class SearchGroundUI_ViewBinding implements Unbinder {
  private SearchGroundUI target;

  private View blackBackView;

  @UiThread
  public SearchGroundUI_ViewBinding(SearchGroundUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGroundUI_ViewBinding(final SearchGroundUI target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", TextView.class);
    // The description text names the handler method and appears in the error thrown if the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.black_back, "method 'onclick'");
    blackBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGroundUI target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.edt_search = null;

    // Removing the listener drops its reference to the activity.
    blackBackView.setOnClickListener(null);
    blackBackView = null;
  }
}
