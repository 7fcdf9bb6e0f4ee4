/*
 * Binds CircleDetailsIntroductionFragment's img and introduction fields to the img and
 * introduction views of the given layout, and unbind clears them together with the stored target.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class CircleDetailsIntroductionFragment_ViewBinding implements Unbinder {
  private CircleDetailsIntroductionFragment target;

  @UiThread
  public CircleDetailsIntroductionFragment_ViewBinding(CircleDetailsIntroductionFragment target, View source) {
    this.target = target;

    // Throws when img is missing or not an ImageView; introduction must likewise exist and be a
    // TextView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDetailsIntroductionFragment target = this.target;
    // Only the first unbind passes this check, since it nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.introduction = null;
  }
}
