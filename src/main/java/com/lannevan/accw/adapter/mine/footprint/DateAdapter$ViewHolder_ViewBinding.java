/*
 * Links DateAdapter.ViewHolder's tv_week and tv_date fields to views in one row and clears them
 * again. The constructor looks both views up by id, and unbind sets them back to null.
 */
package com.lannevan.accw.adapter.mine.footprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class DateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DateAdapter.ViewHolder target;

  @UiThread
  public DateAdapter$ViewHolder_ViewBinding(DateAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView.
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_week = null;
    target.tv_date = null;
  }
}
