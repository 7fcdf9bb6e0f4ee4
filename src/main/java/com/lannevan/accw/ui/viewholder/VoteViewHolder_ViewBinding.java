/*
 * Wires each view field of VoteViewHolder to its child view by resource id, checking that the view
 * exists and has the declared class, and clears the fields on unbind. Unbind may run only once.
 */
package com.lannevan.accw.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class VoteViewHolder_ViewBinding implements Unbinder {
  private VoteViewHolder target;

  @UiThread
  public VoteViewHolder_ViewBinding(VoteViewHolder target, View source) {
    this.target = target;

    // A missing id or the wrong class throws, and the message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", TextView.class);
    target.activeUserCount = Utils.findRequiredViewAsType(source, R.id.activeUserCount, "field 'activeUserCount'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.vote_all = Utils.findRequiredViewAsType(source, R.id.vote_all, "field 'vote_all'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second call throws IllegalStateException.
    VoteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.open = null;
    target.activeUserCount = null;
    target.rl = null;
    target.vote_all = null;
  }
}
