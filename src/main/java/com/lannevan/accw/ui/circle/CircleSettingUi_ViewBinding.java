/*
 * Connects CircleSettingUi's views to its fields and its click handler through Butter Knife's
 * helpers. The constructor looks up each id under the source view, stores img, bg_img and
 * introduction in the activity, and gives img, bg_img and down a debouncing listener that calls
 * setOnclick. unbind reverses this by clearing the fields and the listeners, and it can run only
 * once.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class CircleSettingUi_ViewBinding implements Unbinder {
  private CircleSettingUi target;

  /**
   * These three views are kept so that unbind can remove the listeners set on them.
   */
  private View imgClickView;
  private View bgImgClickView;
  private View downClickView;

  @UiThread
  public CircleSettingUi_ViewBinding(CircleSettingUi target) {
    // With no source view given, the search starts at the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleSettingUi_ViewBinding(final CircleSettingUi target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; this text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'setOnclick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_img, "field 'bg_img' and method 'setOnclick'");
    target.bg_img = Utils.castView(view, R.id.bg_img, "field 'bg_img'", ImageView.class);
    bgImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.down, "method 'setOnclick'");
    downClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleSettingUi target = this.target;
    // target is nulled just below, so a second call to unbind fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.bg_img = null;
    target.introduction = null;

    imgClickView.setOnClickListener(null);
    imgClickView = null;
    bgImgClickView.setOnClickListener(null);
    bgImgClickView = null;
    downClickView.setOnClickListener(null);
    downClickView = null;
  }
}
