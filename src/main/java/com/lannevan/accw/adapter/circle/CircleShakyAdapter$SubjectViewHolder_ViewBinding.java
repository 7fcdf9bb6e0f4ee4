/*
 * Connects SubjectViewHolder's evaluate_rl, title and time fields to the views with those ids,
 * casting each to its field type, and unbind sets them back to null. If an id is absent from the
 * layout, findRequiredViewAsType throws with the field name.
 */
package com.lannevan.accw.adapter.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class CircleShakyAdapter$SubjectViewHolder_ViewBinding implements Unbinder {
  private CircleShakyAdapter.SubjectViewHolder target;

  @UiThread
  public CircleShakyAdapter$SubjectViewHolder_ViewBinding(CircleShakyAdapter.SubjectViewHolder target,
      View source) {
    this.target = target;

    target.evaluate_rl = Utils.findRequiredViewAsType(source, R.id.evaluate_rl, "field 'evaluate_rl'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleShakyAdapter.SubjectViewHolder target = this.target;
    // Because target is nulled on the first call, any later unbind reaches this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluate_rl = null;
    target.title = null;
    target.time = null;
  }
}
