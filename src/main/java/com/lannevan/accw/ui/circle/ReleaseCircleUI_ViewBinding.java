/*
 * Attaches a debouncing click listener to the rt_cyht view that forwards to
 * ReleaseCircleUI.onClick, and detaches it in unbind. The view is kept in rtCyhtView so that
 * unbind can remove the listener, which also drops the listener's reference to the activity.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class ReleaseCircleUI_ViewBinding implements Unbinder {
  private ReleaseCircleUI target;

  private View rtCyhtView;

  @UiThread
  public ReleaseCircleUI_ViewBinding(ReleaseCircleUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseCircleUI_ViewBinding(final ReleaseCircleUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rt_cyht, "method 'onClick'");
    rtCyhtView = view;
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
    // target is checked and cleared first, so a second unbind throws before it touches the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rtCyhtView.setOnClickListener(null);
    rtCyhtView = null;
  }
}
