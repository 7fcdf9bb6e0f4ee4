/*
 * Fills the four view fields of a VoteSelecterTwoUi screen from its layout. ButterKnife's Utils
 * throws when an id is missing or has the wrong type. unbind nulls them again and fails if it is
 * called a second time. No click listeners are bound; the vote buttons are wired by the screen's
 * adapter.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.MyClockView;

public class VoteSelecterTwoUi_ViewBinding implements Unbinder {
  private VoteSelecterTwoUi target;

  @UiThread
  public VoteSelecterTwoUi_ViewBinding(VoteSelecterTwoUi target) {
    // Searches the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteSelecterTwoUi_ViewBinding(VoteSelecterTwoUi target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.clockView = Utils.findRequiredViewAsType(source, R.id.clockView, "field 'clockView'", MyClockView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteSelecterTwoUi target = this.target;
    // The null check makes a second unbind fail instead of repeating the resets.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.content = null;
    target.clockView = null;
    target.rl = null;
  }
}
