/*
 * Binds AttentionUI's fields and click handlers. Each header label is looked up, cast to TextView,
 * stored and given a debouncing listener that forwards to onViewClicked, while the underline views
 * and the pager are plain required lookups. The label views are also kept in gzrView and gzhtView
 * so that unbind can detach their listeners after nulling the activity's fields, and a second
 * unbind throws.
 */
package com.lannevan.accw.ui.mine.persnol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.MyViewPager;

public class AttentionUI_ViewBinding implements Unbinder {
  private AttentionUI target;

  /**
   * Kept apart from target's fields because unbind nulls those first and still needs these views
   * to remove their listeners.
   */
  private View gzrView;
  private View gzhtView;

  @UiThread
  public AttentionUI_ViewBinding(AttentionUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionUI_ViewBinding(final AttentionUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_gzr, "field 'tvGzr' and method 'onViewClicked'");
    target.tvGzr = Utils.castView(view, R.id.tv_gzr, "field 'tvGzr'", TextView.class);
    gzrView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gzht, "field 'tvGzht' and method 'onViewClicked'");
    target.tvGzht = Utils.castView(view, R.id.tv_gzht, "field 'tvGzht'", TextView.class);
    gzhtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewGzr = Utils.findRequiredView(source, R.id.view_gzr, "field 'viewGzr'");
    target.viewZght = Utils.findRequiredView(source, R.id.view_zght, "field 'viewZght'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGzr = null;
    target.tvGzht = null;
    target.viewGzr = null;
    target.viewZght = null;
    target.viewPager = null;

    // The anonymous listeners capture target, so removing them drops that last reference to the
    // activity from the views.
    gzrView.setOnClickListener(null);
    gzrView = null;
    gzhtView.setOnClickListener(null);
    gzhtView = null;
  }
}
