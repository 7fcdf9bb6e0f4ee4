/*
 * Connects a RedPacketUI to its layout. The constructor finds the pager, four tab texts, four
 * indicator views and the goto button by id, and stores them in the activity's fields. Each tab
 * also gets a debouncing click listener that passes the clicked view to onViewClicked. The four
 * tab views are kept in this object's fields. unbind clears the activity fields and detaches those
 * listeners, and it may run only once.
 */
package com.lannevan.accw.ui.mine.redpacket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class RedPacketUI_ViewBinding implements Unbinder {
  private RedPacketUI target;

  /**
   * These references let unbind remove the listeners after the activity's own view fields have
   * already been nulled.
   */
  private View tvFxjlView;
  private View tvWsyView;
  private View tvYsyView;
  private View tvYgqView;

  @UiThread
  public RedPacketUI_ViewBinding(RedPacketUI target) {
    // The one-argument form searches the whole window content through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketUI_ViewBinding(final RedPacketUI target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The error text names both the field and the click method, because a missing id would break
    // both.
    view = Utils.findRequiredView(source, R.id.tv_fxjl, "field 'tv_fxjl' and method 'onViewClicked'");
    // castView throws unless the found view is a TextView.
    target.tv_fxjl = Utils.castView(view, R.id.tv_fxjl, "field 'tv_fxjl'", TextView.class);
    tvFxjlView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wsy, "field 'tv_wsy' and method 'onViewClicked'");
    target.tv_wsy = Utils.castView(view, R.id.tv_wsy, "field 'tv_wsy'", TextView.class);
    tvWsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysy, "field 'tv_ysy' and method 'onViewClicked'");
    target.tv_ysy = Utils.castView(view, R.id.tv_ysy, "field 'tv_ysy'", TextView.class);
    tvYsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ygq, "field 'tv_ygq' and method 'onViewClicked'");
    target.tv_ygq = Utils.castView(view, R.id.tv_ygq, "field 'tv_ygq'", TextView.class);
    tvYgqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The indicators are stored as plain Views with no cast, because updateTab only changes their
    // visibility.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    // tv_goto has no listener here. RedPacketUI only restyles it.
    target.tv_goto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tv_goto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means a repeated call fails at the check above.
    this.target = null;

    target.viewPager = null;
    target.tv_fxjl = null;
    target.tv_wsy = null;
    target.tv_ysy = null;
    target.tv_ygq = null;
    target.view0 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.tv_goto = null;

    // Removing each listener drops its reference to the activity, which the anonymous class holds
    // through target.
    tvFxjlView.setOnClickListener(null);
    tvFxjlView = null;
    tvWsyView.setOnClickListener(null);
    tvWsyView = null;
    tvYsyView.setOnClickListener(null);
    tvYsyView = null;
    tvYgqView.setOnClickListener(null);
    tvYgqView = null;
  }
}
