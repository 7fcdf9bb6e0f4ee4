/*
 * Connects CircleTalentListFragment's RecyclerView field to the view with id excellent in its
 * layout, and clears the field on unbind.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class CircleTalentListFragment_ViewBinding implements Unbinder {
  private CircleTalentListFragment target;

  @UiThread
  public CircleTalentListFragment_ViewBinding(CircleTalentListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.excellent = Utils.findRequiredViewAsType(source, R.id.excellent, "field 'excellent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleTalentListFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.excellent = null;
  }
}
