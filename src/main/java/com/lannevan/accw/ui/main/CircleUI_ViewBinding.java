/*
 * Attaches CircleUI's annotated view fields and its click handler to the views of the layout, and
 * detaches them again. The one-argument constructor uses the activity's decor view as the source
 * for the lookups. The three click targets are kept in fields here so that unbind can remove their
 * listeners. Every click goes through a debouncing listener to CircleUI.onClick, which tells the
 * views apart by id.
 */
package com.lannevan.accw.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;
import com.lannevan.accw.widget.CustomTabLayout;
import com.lannevan.accw.widget.CustomViewPager;

public class CircleUI_ViewBinding implements Unbinder {
  private CircleUI target;

  private View view2131231640;

  private View view2131230918;

  private View view2131231290;

  @UiThread
  public CircleUI_ViewBinding(CircleUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleUI_ViewBinding(final CircleUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time, naming the field, if the id is missing from the
    // layout or the view has another type; the field is never left null.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", CustomViewPager.class);
    target.circle_rl = Utils.findRequiredViewAsType(source, R.id.circle_rl, "field 'circle_rl'", RecyclerView.class);
    target.init_login = Utils.findRequiredViewAsType(source, R.id.init_login, "field 'init_login'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view2131231640 = Utils.findRequiredView(source, R.id.start_circle, "method 'onClick'");
    // The debouncing listener drops clicks that arrive right after one has been handled, so a
    // quick double tap opens one screen, not two.
    view2131231640.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131230918 = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view2131230918.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131231290 = Utils.findRequiredView(source, R.id.logo, "method 'onClick'");
    view2131231290.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleUI target = this.target;
    // A second unbind call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.circle_rl = null;
    target.init_login = null;
    target.smartRefresh = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the released activity.
    view2131231640.setOnClickListener(null);
    view2131231640 = null;
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
  }
}
