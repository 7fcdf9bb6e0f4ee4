/*
 * Binds the member list RecyclerView of CircleAllUserUi. Without a source view it searches the
 * window's decor view. unbind nulls the list again.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class CircleAllUserUi_ViewBinding implements Unbinder {
  private CircleAllUserUi target;

  @UiThread
  public CircleAllUserUi_ViewBinding(CircleAllUserUi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleAllUserUi_ViewBinding(CircleAllUserUi target, View source) {
    this.target = target;

    target.circle_user = Utils.findRequiredViewAsType(source, R.id.circle_user, "field 'circle_user'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleAllUserUi target = this.target;
    // The target is cleared first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle_user = null;
  }
}
