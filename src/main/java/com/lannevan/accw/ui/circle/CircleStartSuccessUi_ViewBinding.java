/*
 * Binds CircleStartSuccessUi's image and two text views by id and sends taps on start and item to
 * its onClick through debouncing listeners. unbind nulls those fields, removes both listeners and
 * throws if it is called again.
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

public class CircleStartSuccessUi_ViewBinding implements Unbinder {
  private CircleStartSuccessUi target;

  /**
   * These views are held only so that unbind can detach their listeners.
   */
  private View startClickView;
  private View itemClickView;

  @UiThread
  public CircleStartSuccessUi_ViewBinding(CircleStartSuccessUi target) {
    // The decor view is the search root, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleStartSuccessUi_ViewBinding(final CircleStartSuccessUi target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the string
    // names the field in that error.
    target.imgurl = Utils.findRequiredViewAsType(source, R.id.imgurl, "field 'imgurl'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.objective = Utils.findRequiredViewAsType(source, R.id.objective, "field 'objective'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start, "method 'onClick'");
    startClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item, "method 'onClick'");
    itemClickView = view;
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
    CircleStartSuccessUi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.imgurl = null;
    target.name = null;
    target.objective = null;

    startClickView.setOnClickListener(null);
    startClickView = null;
    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}
