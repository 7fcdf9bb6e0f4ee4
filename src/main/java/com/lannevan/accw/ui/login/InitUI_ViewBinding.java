/*
 * Connects InitUI's two grids and the entry button to views in the layout, and sends taps on
 * btn_entry to onViewClicked. unbind clears the fields and the listener. The one-argument
 * constructor searches the window's decor view.
 */
package com.lannevan.accw.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class InitUI_ViewBinding implements Unbinder {
  private InitUI target;

  /**
   * Holds the button view so unbind can remove its listener after the target's fields are cleared.
   */
  private View view7f080085;

  @UiThread
  public InitUI_ViewBinding(InitUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitUI_ViewBinding(final InitUI target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.rlvDr = Utils.findRequiredViewAsType(source, R.id.rlv_dr, "field 'rlvDr'", RecyclerView.class);
    target.rlvCircle = Utils.findRequiredViewAsType(source, R.id.rlv_circle, "field 'rlvCircle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_entry, "field 'btnEntry' and method 'onViewClicked'");
    target.btnEntry = Utils.castView(view, R.id.btn_entry, "field 'btnEntry'", Button.class);
    view7f080085 = view;
    // Debouncing drops a second tap that arrives before the first is handled, so one double tap
    // sends one save request.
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
    InitUI target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvDr = null;
    target.rlvCircle = null;
    target.btnEntry = null;

    view7f080085.setOnClickListener(null);
    view7f080085 = null;
  }
}
