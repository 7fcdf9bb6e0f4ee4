/*
 * Binds SearchUserFragment's RecyclerView and SmartRefreshLayout fields by id from the fragment's
 * inflated view, and unbind sets both fields back to null.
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

public class SearchUserFragment_ViewBinding implements Unbinder {
  private SearchUserFragment target;

  @UiThread
  public SearchUserFragment_ViewBinding(SearchUserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so binding fails immediately rather than leaving a null field.
    target.circle_rl = Utils.findRequiredViewAsType(source, R.id.circle_rl, "field 'circle_rl'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle_rl = null;
    target.smartRefresh = null;
  }
}
