/*
 * Binds BasicSelectionFragment's four input views and routes clicks on the start time, end time
 * and down views to its onClick through debounced listeners. The only constructor takes an
 * explicit source view, since a fragment's views live under its own inflated root. unbind clears
 * the fields and detaches every listener.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class BasicSelectionFragment_ViewBinding implements Unbinder {
  private BasicSelectionFragment target;

  /**
   * These views are kept only so unbind can remove the click listeners; downView has no matching
   * field in the fragment.
   */
  private View startTimeView;
  private View endTimeView;
  private View downView;

  @UiThread
  public BasicSelectionFragment_ViewBinding(final BasicSelectionFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", EditText.class);
    View view;
    // The view is found once and then cast because it serves both as a field and as a click
    // source. The message names both uses, so a missing id reports either one.
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'end_time' and method 'onClick'");
    target.end_time = Utils.castView(view, R.id.end_time, "field 'end_time'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.down, "method 'onClick'");
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicSelectionFragment target = this.target;
    // A second unbind call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.introduction = null;
    target.startTime = null;
    target.end_time = null;

    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    downView.setOnClickListener(null);
    downView = null;
  }
}
