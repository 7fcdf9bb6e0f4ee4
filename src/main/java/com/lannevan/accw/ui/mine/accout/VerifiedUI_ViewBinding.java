/*
 * Binds VerifiedUI's front card image, back card image and OK button with ButterKnife. Each of the
 * three views is found in the source view, cast and stored in the activity, and gets a debouncing
 * listener that calls onViewClicked. unbind nulls the three fields, removes the three listeners
 * and throws if the binding has already been cleared.
 */
package com.lannevan.accw.ui.mine.accout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class VerifiedUI_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null value is what detects a repeated
   * unbind.
   */
  private VerifiedUI target;

  /**
   * Holds the iv_cd_on view so unbind can remove its listener.
   */
  private View view2131231142;

  /**
   * Holds the iv_cd_off view for the same purpose.
   */
  private View view2131231141;

  /**
   * Holds the btn_ok view for the same purpose.
   */
  private View view2131230865;

  @UiThread
  public VerifiedUI_ViewBinding(VerifiedUI target) {
    // Looks up views from the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifiedUI_ViewBinding(final VerifiedUI target, View source) {
    this.target = target;

    View view;
    // A missing iv_cd_on makes findRequiredView throw; binding does not go ahead with a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_cd_on, "field 'ivCdOn' and method 'onViewClicked'");
    target.ivCdOn = Utils.castView(view, R.id.iv_cd_on, "field 'ivCdOn'", ImageView.class);
    view2131231142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cd_off, "field 'ivCdOff' and method 'onViewClicked'");
    target.ivCdOff = Utils.castView(view, R.id.iv_cd_off, "field 'ivCdOff'", ImageView.class);
    view2131231141 = view;
    // Every listener here calls the same onViewClicked, which picks the front, the back or submit
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifiedUI target = this.target;
    // Stops a second unbind before it would touch the already-cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCdOn = null;
    target.ivCdOff = null;
    target.btnOk = null;

    // Clearing each listener releases the anonymous class's hold on the activity.
    view2131231142.setOnClickListener(null);
    view2131231142 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
  }
}
