/*
 * Attaches a debounced click listener from the start view to StartCircleDetails.onClick and
 * removes it on unbind. The activity has no bound fields, so only the view reference is kept.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class StartCircleDetails_ViewBinding implements Unbinder {
  private StartCircleDetails target;

  private View view2131231638;

  @UiThread
  public StartCircleDetails_ViewBinding(StartCircleDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartCircleDetails_ViewBinding(final StartCircleDetails target, View source) {
    this.target = target;

    View view;
    // The view is required even though no field holds it, so a layout without it fails during
    // binding.
    view = Utils.findRequiredView(source, R.id.start, "method 'onClick'");
    view2131231638 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Here the target field itself is cleared without a local copy, since the target has no bound
    // fields left to null.
    target = null;

    view2131231638.setOnClickListener(null);
    view2131231638 = null;
  }
}
