/*
 * Binds FbImagUI's viewPager field to the view with id viewPager; the one-argument constructor
 * looks it up from the activity's window.
 */
package com.lannevan.accw.ui.fabu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class FbImagUI_ViewBinding implements Unbinder {
  private FbImagUI target;

  @UiThread
  public FbImagUI_ViewBinding(FbImagUI target) {
    // Uses the window's decor view as the search root, so the view can sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FbImagUI_ViewBinding(FbImagUI target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FbImagUI target = this.target;
    // A second unbind throws since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
