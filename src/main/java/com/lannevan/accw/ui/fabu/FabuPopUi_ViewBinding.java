/*
 * Connects FabuPopUi's three views to its fields by id and sends each of their clicks to
 * onViewClicked through a debouncing listener. unbind undoes all of this once.
 */
package com.lannevan.accw.ui.fabu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class FabuPopUi_ViewBinding implements Unbinder {
  private FabuPopUi target;

  /**
   * The views are kept so that unbind can detach their listeners after the target's fields are
   * cleared.
   */
  private View tvFbdtView;

  private View tvFbwzView;

  private View imgOffView;

  @UiThread
  public FabuPopUi_ViewBinding(FabuPopUi target) {
    // Searches from the window's decor view, so the content view must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FabuPopUi_ViewBinding(final FabuPopUi target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this description if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_fbdt, "field 'tvFbdt' and method 'onViewClicked'");
    target.tvFbdt = Utils.castView(view, R.id.tv_fbdt, "field 'tvFbdt'", TextView.class);
    tvFbdtView = view;
    // Rapid repeated clicks are filtered before reaching onViewClicked, which then switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fbwz, "field 'tvFbwz' and method 'onViewClicked'");
    target.tvFbwz = Utils.castView(view, R.id.tv_fbwz, "field 'tvFbwz'", TextView.class);
    tvFbwzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_off, "field 'imgOff' and method 'onViewClicked'");
    target.imgOff = Utils.castView(view, R.id.img_off, "field 'imgOff'", ImageView.class);
    imgOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FabuPopUi target = this.target;
    // A second unbind throws, because the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFbdt = null;
    target.tvFbwz = null;
    target.imgOff = null;

    // Removing the listeners drops the inner classes' references to the activity.
    tvFbdtView.setOnClickListener(null);
    tvFbdtView = null;
    tvFbwzView.setOnClickListener(null);
    tvFbwzView = null;
    imgOffView.setOnClickListener(null);
    imgOffView = null;
  }
}
