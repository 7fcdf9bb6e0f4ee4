/*
 * Wires eight views of an AnswerUi screen into its fields and clears them again. The one-argument
 * constructor searches the activity window's decor view and delegates to the two-argument
 * constructor. That constructor looks up each id with Utils.findRequiredViewAsType and fails at
 * once if a view is missing or has another type. unbind then drops every reference.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class AnswerUi_ViewBinding implements Unbinder {
  private AnswerUi target;

  @UiThread
  public AnswerUi_ViewBinding(AnswerUi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerUi_ViewBinding(AnswerUi target, View source) {
    this.target = target;

    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.tv_task = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);
    target.newest = Utils.findRequiredViewAsType(source, R.id.newest, "field 'newest'", TextView.class);
    target.hottest = Utils.findRequiredViewAsType(source, R.id.hottest, "field 'hottest'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The field is Name but its view id is R.id.name; the quoted text is used only in the error
    // message.
    target.Name = Utils.findRequiredViewAsType(source, R.id.name, "field 'Name'", TextView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    target.activeUserCount = Utils.findRequiredViewAsType(source, R.id.activeUserCount, "field 'activeUserCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerUi target = this.target;
    // Clearing the target before the fields makes a second unbind throw instead of silently
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.tv_task = null;
    target.newest = null;
    target.hottest = null;
    target.img = null;
    target.Name = null;
    target.introduction = null;
    target.activeUserCount = null;
  }
}
