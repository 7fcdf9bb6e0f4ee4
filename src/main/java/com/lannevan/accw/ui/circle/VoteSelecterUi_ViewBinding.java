/*
 * Fills the nine view fields of a VoteSelecterUi screen and routes clicks on the user view to its
 * onClick. ButterKnife's Utils throws IllegalStateException naming the field when an id is missing
 * or has the wrong type. The toupiao view is only stored here; the screen attaches its own
 * listener to it in initData. unbind clears the fields, detaches the user listener and fails if it
 * is called twice, so call it once, after the screen is done with its views.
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

import com.lannevan.accw.R;
import com.lannevan.accw.widget.MyClockView;

public class VoteSelecterUi_ViewBinding implements Unbinder {
  private VoteSelecterUi target;

  /**
   * Held so unbind can remove the listener, because the screen keeps no field for this view.
   */
  private View userClickView;

  @UiThread
  public VoteSelecterUi_ViewBinding(VoteSelecterUi target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteSelecterUi_ViewBinding(final VoteSelecterUi target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.is_function = Utils.findRequiredViewAsType(source, R.id.is_function, "field 'is_function'", TextView.class);
    // The id rv fills the field rl; the names differ, so this mapping must be kept in step with
    // the layout.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rl'", RecyclerView.class);
    target.clockView = Utils.findRequiredViewAsType(source, R.id.clockView, "field 'clockView'", MyClockView.class);
    target.toupiao = Utils.findRequiredViewAsType(source, R.id.toupiao, "field 'toupiao'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.votetotalcount = Utils.findRequiredViewAsType(source, R.id.votetotalcount, "field 'votetotalcount'", TextView.class);
    target.visittotalcount = Utils.findRequiredViewAsType(source, R.id.visittotalcount, "field 'visittotalcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user, "method 'onClick'");
    userClickView = view;
    // The debouncing listener ignores repeat clicks until a runnable it posts has run, then
    // forwards the view so onClick can switch on its id.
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
    VoteSelecterUi target = this.target;
    // A null target means unbind already ran, and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.is_function = null;
    target.rl = null;
    target.clockView = null;
    target.toupiao = null;
    target.size = null;
    target.votetotalcount = null;
    target.visittotalcount = null;

    userClickView.setOnClickListener(null);
    userClickView = null;
  }
}
