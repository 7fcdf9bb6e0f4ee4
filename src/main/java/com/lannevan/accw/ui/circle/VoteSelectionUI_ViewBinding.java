/*
 * Connects a VoteSelectionUI's view fields to the views found by id under a given root view, and
 * clears them again on unbind. Each lookup is required, so a missing or wrongly typed view fails
 * in the constructor rather than later.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class VoteSelectionUI_ViewBinding implements Unbinder {
  private VoteSelectionUI target;

  @UiThread
  public VoteSelectionUI_ViewBinding(VoteSelectionUI target, View source) {
    this.target = target;

    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.add_item = Utils.findRequiredViewAsType(source, R.id.add_item, "field 'add_item'", TextView.class);
    target.clean = Utils.findRequiredViewAsType(source, R.id.clean, "field 'clean'", TextView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", TextView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteSelectionUI target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.add_item = null;
    target.clean = null;
    target.down = null;
    target.sort = null;
  }
}
