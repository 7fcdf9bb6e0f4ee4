/*
 * Connects SpFragment's rlvSp field to the view with id rlv_sp in the given layout, and clears it
 * again in unbind.
 */
package com.lannevan.accw.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class SpFragment_ViewBinding implements Unbinder {
  private SpFragment target;

  @UiThread
  public SpFragment_ViewBinding(SpFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at binding time when the layout has no rlv_sp view or that
    // view is not a RecyclerView.
    target.rlvSp = Utils.findRequiredViewAsType(source, R.id.rlv_sp, "field 'rlvSp'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpFragment target = this.target;
    // Only the first unbind passes this check, because it sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvSp = null;
  }
}
