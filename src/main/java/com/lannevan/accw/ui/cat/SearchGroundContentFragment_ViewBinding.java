/*
 * Binds the fragment's grid and refresh layout by view id, and clears them again on unbind. The
 * constructor assigns follow_rv and smartRefresh from the given root and fails if either view is
 * missing or has another type. unbind sets both fields to null and may run only once.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;

public class SearchGroundContentFragment_ViewBinding implements Unbinder {
  private SearchGroundContentFragment target;

  @UiThread
  public SearchGroundContentFragment_ViewBinding(SearchGroundContentFragment target, View source) {
    this.target = target;

    target.follow_rv = Utils.findRequiredViewAsType(source, R.id.follow_rv, "field 'follow_rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGroundContentFragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.follow_rv = null;
    target.smartRefresh = null;
  }
}
