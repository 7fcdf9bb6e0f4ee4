/*
 * Connects StartCircleUi's view fields and its onClick handler to the views in the activity's
 * layout. The constructor finds each view under the source view, casting it to the field's type.
 * It attaches click listeners that forward to target.onClick for head_img, start and categoryid,
 * and keeps those three views so they can be released later. unbind reverses all of this: it nulls
 * the activity's fields, removes the listeners, and throws if called a second time.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class StartCircleUi_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private StartCircleUi target;

  /**
   * Each of these three fields keeps a view that got a click listener, so that unbind can remove
   * that listener.
   */
  private View view2131231037;

  private View view2131230887;

  private View view2131231638;

  @UiThread
  public StartCircleUi_ViewBinding(StartCircleUi target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartCircleUi_ViewBinding(final StartCircleUi target, View source) {
    this.target = target;

    View view;
    // head_img is both a bound field and a click target, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.head_img, "field 'head_img' and method 'onClick'");
    target.head_img = Utils.castView(view, R.id.head_img, "field 'head_img'", ImageView.class);
    view2131231037 = view;
    // The debouncing listener swallows rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", EditText.class);
    target.circle_wx = Utils.findRequiredViewAsType(source, R.id.circle_wx, "field 'circle_wx'", EditText.class);
    target.objective = Utils.findRequiredViewAsType(source, R.id.objective, "field 'objective'", EditText.class);
    target.categoryidtv = Utils.findRequiredViewAsType(source, R.id.categoryidtv, "field 'categoryidtv'", TextView.class);
    // start and categoryid have no fields in the activity; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.start, "method 'onClick'");
    view2131231638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.categoryid, "method 'onClick'");
    view2131230887 = view;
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
    StartCircleUi target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_img = null;
    target.name = null;
    target.introduction = null;
    target.circle_wx = null;
    target.objective = null;
    target.categoryidtv = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
    view2131231638.setOnClickListener(null);
    view2131231638 = null;
    view2131230887.setOnClickListener(null);
    view2131230887 = null;
  }
}
