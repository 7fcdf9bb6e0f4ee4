/*
 * Connects LabelUI's cancel label and label list to its fields. A debouncing listener sends cancel
 * clicks to the no-argument onViewClicked. unbind releases them once.
 */
package com.lannevan.accw.ui.fabu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class LabelUI_ViewBinding implements Unbinder {
  private LabelUI target;

  private View tvCancleView;

  @UiThread
  public LabelUI_ViewBinding(LabelUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelUI_ViewBinding(final LabelUI target, View source) {
    this.target = target;

    View view;
    // The cancel label is both a field and a click target; its handler takes no view argument.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The list has no click binding, so only the field is set.
    target.rlvLabel = Utils.findRequiredViewAsType(source, R.id.rlv_label, "field 'rlvLabel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelUI target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.rlvLabel = null;

    // Removing the listener drops its reference to the activity.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
