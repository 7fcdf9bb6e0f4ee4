/*
 * Fills TalentViewHolder's four fields (title, time, activeUserCount and the nested list rl) by
 * looking up each id in the source view and casting it to the field's type. unbind later nulls
 * them so the holder stops referring to those views. An id missing from the layout throws, naming
 * the field.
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

public class CircleShakyAdapter$TalentViewHolder_ViewBinding implements Unbinder {
  private CircleShakyAdapter.TalentViewHolder target;

  @UiThread
  public CircleShakyAdapter$TalentViewHolder_ViewBinding(CircleShakyAdapter.TalentViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.activeUserCount = Utils.findRequiredViewAsType(source, R.id.activeUserCount, "field 'activeUserCount'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleShakyAdapter.TalentViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.activeUserCount = null;
    target.rl = null;
  }
}
