/*
 * Connects the buy button in GoodDetailUI's layout to its onViewClicked through a debounced click
 * listener, and injects no fields. unbind detaches that listener and can run only once.
 */
package com.lannevan.accw.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class GoodDetailUI_ViewBinding implements Unbinder {
  private GoodDetailUI target;

  /**
   * Holds the buy button so that unbind can clear its listener.
   */
  private View view7f08006b;

  @UiThread
  public GoodDetailUI_ViewBinding(GoodDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetailUI_ViewBinding(final GoodDetailUI target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and the message names the method.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    view7f08006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetailUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f08006b.setOnClickListener(null);
    view7f08006b = null;
  }
}
