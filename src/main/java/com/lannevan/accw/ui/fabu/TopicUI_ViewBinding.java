/*
 * Connects TopicUI's four view fields to views in the layout and sends clicks on tv_cancel to
 * onViewClicked; unbind undoes both. The one-argument constructor searches the window's decor
 * view.
 */
package com.lannevan.accw.ui.fabu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class TopicUI_ViewBinding implements Unbinder {
  private TopicUI target;

  /**
   * Holds the clicked view so unbind can still remove its listener after the target's fields are
   * cleared.
   */
  private View view7f0803f8;

  @UiThread
  public TopicUI_ViewBinding(TopicUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicUI_ViewBinding(final TopicUI target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0803f8 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlvTopic = Utils.findRequiredViewAsType(source, R.id.rlv_topic, "field 'rlvTopic'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicUI target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.tvCancel = null;
    target.rlvTopic = null;
    target.ivEmpty = null;

    // Removing the listener stops the view from holding the target through the anonymous listener.
    view7f0803f8.setOnClickListener(null);
    view7f0803f8 = null;
  }
}
