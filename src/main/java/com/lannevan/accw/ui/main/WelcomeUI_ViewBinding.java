/*
 * Looks up iv_welcome under the window's decor view, or under a given root, and assigns it to
 * WelcomeUI.ivWelcome as an ImageView. It fails at once if the id is absent or the view is of
 * another type, and unbind clears the field again.
 */
package com.lannevan.accw.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class WelcomeUI_ViewBinding implements Unbinder {
  private WelcomeUI target;

  @UiThread
  public WelcomeUI_ViewBinding(WelcomeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeUI_ViewBinding(WelcomeUI target, View source) {
    this.target = target;

    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeUI target = this.target;
    // Because target is cleared here, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWelcome = null;
  }
}
