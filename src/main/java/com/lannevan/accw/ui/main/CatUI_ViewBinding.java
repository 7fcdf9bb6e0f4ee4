/*
 * Connects a CatUI to its layout. The constructor stores the tab layout, pager and login panel in
 * the activity's fields. It routes clicks on the search, message, login and close views to
 * onClick. unbind nulls those fields and detaches the four listeners. The one-argument constructor
 * searches from the window's decor view. A second unbind throws.
 */
package com.lannevan.accw.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.CustomTabLayout;

public class CatUI_ViewBinding implements Unbinder {
  private CatUI target;

  /**
   * The four click sources have no fields on the activity, so these references are the only way
   * unbind can reach them.
   */
  private View searchView;

  private View mesView;

  private View logoView;

  private View closeView;

  @UiThread
  public CatUI_ViewBinding(CatUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatUI_ViewBinding(final CatUI target, View source) {
    this.target = target;

    View view;
    // The tab layout must be a CustomTabLayout, and the description string names the field in the
    // error raised otherwise.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.init_login = Utils.findRequiredViewAsType(source, R.id.init_login, "field 'init_login'", LinearLayout.class);
    // Each header view gets its own debouncing listener. All four call the same onClick, which
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mes, "method 'onClick'");
    mesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logo, "method 'onClick'");
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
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
    CatUI target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these fields releases the activity's references to the tab layout, pager and panel.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.init_login = null;

    // Removing each listener breaks the reference from the view back to the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    mesView.setOnClickListener(null);
    mesView = null;
    logoView.setOnClickListener(null);
    logoView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
