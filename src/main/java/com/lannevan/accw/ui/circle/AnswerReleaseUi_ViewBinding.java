/*
 * Butter Knife binding that finds AnswerReleaseUi's text field and image grid by id and routes
 * clicks on the start view to target.onClick. unbind clears the fields, detaches the click
 * listener and may be called only once.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class AnswerReleaseUi_ViewBinding implements Unbinder {
  private AnswerReleaseUi target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View viewStart;

  @UiThread
  public AnswerReleaseUi_ViewBinding(AnswerReleaseUi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerReleaseUi_ViewBinding(final AnswerReleaseUi target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.rlvImgs = Utils.findRequiredViewAsType(source, R.id.rlv_imgs, "field 'rlvImgs'", RecyclerView.class);
    // Throws if R.id.start is missing; the description names the method it serves.
    view = Utils.findRequiredView(source, R.id.start, "method 'onClick'");
    viewStart = view;
    // Butter Knife's debouncing listener ignores repeat clicks until the main thread re-enables
    // it, so a double tap produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerReleaseUi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.rlvImgs = null;

    // Detaches the listener so the view no longer refers to the activity.
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
