/*
 * Looks up the four views an OpenCircleViewHolder shows by id and stores them in its fields. No
 * click listeners are attached here. unbind nulls those fields and can run only once.
 */
package com.lannevan.accw.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class OpenCircleViewHolder_ViewBinding implements Unbinder {
  private OpenCircleViewHolder target;

  @UiThread
  public OpenCircleViewHolder_ViewBinding(OpenCircleViewHolder target, View view) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
    target.membersnum = Utils.findRequiredViewAsType(view, R.id.membersnum, "field 'membersnum'", TextView.class);
    target.open = Utils.findRequiredViewAsType(view, R.id.open, "field 'open'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenCircleViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.membersnum = null;
    target.open = null;
  }
}
