/*
 * Binds TalentListFragment's RecyclerView field by id from the inflated view, and unbind sets it
 * back to null.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class TalentListFragment_ViewBinding implements Unbinder {
  private TalentListFragment target;

  @UiThread
  public TalentListFragment_ViewBinding(TalentListFragment target, View source) {
    this.target = target;

    // Binding throws if R.id.excellent is missing from the layout or is not a RecyclerView.
    target.excellent = Utils.findRequiredViewAsType(source, R.id.excellent, "field 'excellent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentListFragment target = this.target;
    // Clearing the target on the first unbind makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.excellent = null;
  }
}
