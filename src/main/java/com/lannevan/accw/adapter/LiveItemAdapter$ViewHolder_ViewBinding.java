/*
 * Connects a LiveItemAdapter.ViewHolder to its inflated row: the constructor finds the required
 * container view by id and stores it in the holder's player container field, and unbind clears
 * that field again. Each binding can be released once; a second unbind throws.
 */
package com.lannevan.accw.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class LiveItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveItemAdapter.ViewHolder target;

  @UiThread
  public LiveItemAdapter$ViewHolder_ViewBinding(LiveItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mPlayerContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes any later unbind hit the exception above.
    this.target = null;

    target.mPlayerContainer = null;
  }
}
