/*
 * Connects CircleDetailsDynamicFragment to its layout. The constructor looks up the recycler, the
 * two sort buttons and the refresh layout in the given root view, stores them in the fragment's
 * fields and routes both buttons' clicks to the fragment's onClick. unbind reverses all of this
 * and may be called only once.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;

public class CircleDetailsDynamicFragment_ViewBinding implements Unbinder {
  private CircleDetailsDynamicFragment target;

  private View view2131231366;

  private View view2131231044;

  @UiThread
  public CircleDetailsDynamicFragment_ViewBinding(final CircleDetailsDynamicFragment target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw an exception naming the field if the id is absent from the
    // layout, so every binding here is mandatory.
    target.circle_rl = Utils.findRequiredViewAsType(source, R.id.circle_rl, "field 'circle_rl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.newest, "field 'newest' and method 'onClick'");
    target.newest = Utils.castView(view, R.id.newest, "field 'newest'", TextView.class);
    // The button is kept in a field so that unbind can remove its listener later.
    view2131231366 = view;
    // The debouncing listener ignores rapid repeat clicks. The fragment's onClick tells the two
    // buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hottest, "field 'hottest' and method 'onClick'");
    target.hottest = Utils.castView(view, R.id.hottest, "field 'hottest'", TextView.class);
    view2131231044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDetailsDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle_rl = null;
    target.newest = null;
    target.hottest = null;
    target.mSmartRefresh = null;

    // Removing the listeners drops their references to the fragment held by the views.
    view2131231366.setOnClickListener(null);
    view2131231366 = null;
    view2131231044.setOnClickListener(null);
    view2131231044 = null;
  }
}
