/*
 * Connects a CatSameCityFragment to its layout: the constructor looks up two RecyclerViews and a
 * SmartRefreshLayout by id inside the given root view and stores them in the fragment's fields,
 * then sends clicks on the all-items view to the fragment's onClick. unbind undoes this once by
 * nulling those fields and detaching that listener.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;

public class CatSameCityFragment_ViewBinding implements Unbinder {
  private CatSameCityFragment target;

  /**
   * Holds the clicked view so unbind can remove the listener attached to it.
   */
  private View view2131230881;

  @UiThread
  public CatSameCityFragment_ViewBinding(final CatSameCityFragment target, View source) {
    this.target = target;

    View view;
    target.circle_rl = Utils.findRequiredViewAsType(source, R.id.circle_rl, "field 'circle_rl'", RecyclerView.class);
    target.follow_rv = Utils.findRequiredViewAsType(source, R.id.follow_rv, "field 'follow_rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cat_city_all, "method 'onClick'");
    view2131230881 = view;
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
    CatSameCityFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle_rl = null;
    target.follow_rv = null;
    target.smartRefresh = null;

    view2131230881.setOnClickListener(null);
    view2131230881 = null;
  }
}
