/*
 * Generated binding for AnswerViewHolder: the constructor finds each required child view under
 * source by id, checks its type and stores it in the holder's field, and unbind nulls the same ten
 * fields so the holder stops referencing those views.
 */
package com.lannevan.accw.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.CircleImageView;
import com.lannevan.accw.widget.ExpandTextView;

public class AnswerViewHolder_ViewBinding implements Unbinder {
  private AnswerViewHolder target;

  @UiThread
  public AnswerViewHolder_ViewBinding(AnswerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing or the view has
    // another type, so a layout lacking any of these ten ids cannot be bound.
    target.circle_rl = Utils.findRequiredViewAsType(source, R.id.circle_rl, "field 'circle_rl'", RecyclerView.class);
    target.my_recy_view = Utils.findRequiredViewAsType(source, R.id.my_recy_view, "field 'my_recy_view'", RecyclerView.class);
    target.labelid = Utils.findRequiredViewAsType(source, R.id.labelid, "field 'labelid'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCount'", TextView.class);
    target.totalawarded = Utils.findRequiredViewAsType(source, R.id.totalawarded, "field 'totalawarded'", TextView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", ExpandTextView.class);
    target.imgurl = Utils.findRequiredViewAsType(source, R.id.imgurl, "field 'imgurl'", CircleImageView.class);
    target.labelid_ll = Utils.findRequiredViewAsType(source, R.id.labelid_ll, "field 'labelid_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind is rejected instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are released in the same order they were assigned in the constructor.
    target.circle_rl = null;
    target.my_recy_view = null;
    target.labelid = null;
    target.name = null;
    target.time = null;
    target.commentCount = null;
    target.totalawarded = null;
    target.introduction = null;
    target.imgurl = null;
    target.labelid_ll = null;
  }
}
