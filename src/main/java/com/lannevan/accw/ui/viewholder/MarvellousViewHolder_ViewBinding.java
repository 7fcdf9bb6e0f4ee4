/*
 * Connects a MarvellousViewHolder to the views of one item. The constructor looks up each required
 * view by id and stores it in the holder's field. For the six clickable ids, it installs a
 * DebouncingOnClickListener that forwards to the holder's Onclick, and it keeps those views in its
 * own fields so that unbind can detach their listeners later. unbind clears the holder's view
 * fields and the listeners, and it works only once.
 */
package com.lannevan.accw.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class MarvellousViewHolder_ViewBinding implements Unbinder {
  private MarvellousViewHolder target;

  private View headClick;
  private View labelidClick;
  private View headLlClick;
  private View likesClick;
  private View collectClick;
  private View messageClick;

  @UiThread
  public MarvellousViewHolder_ViewBinding(MarvellousViewHolder target, View view) {
    this.target = target;

    View clickView;
    target.circle_rl = Utils.findRequiredViewAsType(view, R.id.circle_rl, "field 'circle_rl'", RecyclerView.class);
    target.leaving_rl = Utils.findRequiredViewAsType(view, R.id.leaving_rl, "field 'leaving_rl'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    target.labelid = Utils.findRequiredViewAsType(view, R.id.labelid, "field 'labelid'", TextView.class);
    target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(view, R.id.nickname, "field 'nickname'", TextView.class);
    target.time = Utils.findRequiredViewAsType(view, R.id.time, "field 'time'", TextView.class);
    target.nick_time = Utils.findRequiredViewAsType(view, R.id.nick_time, "field 'nick_time'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(view, R.id.commentCount, "field 'commentCount'", TextView.class);
    target.totalawarded = Utils.findRequiredViewAsType(view, R.id.totalawarded, "field 'totalawarded'", TextView.class);
    target.totalcollections = Utils.findRequiredViewAsType(view, R.id.totalcollections, "field 'totalcollections'", TextView.class);
    target.leaving_rl_view = Utils.findRequiredView(view, R.id.leaving_rl_view, "field 'leaving_rl_view'");
    // head is both a field and a click target, so one lookup serves both.
    clickView = Utils.findRequiredView(view, R.id.head, "field 'head' and method 'Onclick'");
    target.head = clickView;
    headClick = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.img_head = Utils.findRequiredViewAsType(view, R.id.img_head, "field 'img_head'", ImageView.class);
    target.choice = Utils.findRequiredViewAsType(view, R.id.choice, "field 'choice'", ImageView.class);
    target.cat_collection = Utils.findRequiredViewAsType(view, R.id.cat_collection, "field 'cat_collection'", ImageView.class);
    // labelid_ll is looked up once as a plain View for the listener, then cast to LinearLayout for
    // the field.
    clickView = Utils.findRequiredView(view, R.id.labelid_ll, "field 'labelid_ll' and method 'Onclick'");
    target.labelid_ll = Utils.castView(clickView, R.id.labelid_ll, "field 'labelid_ll'", LinearLayout.class);
    labelidClick = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
    target.collect_img = Utils.findRequiredViewAsType(view, R.id.collect_img, "field 'collect_img'", ImageView.class);
    // head_ll, likes, collect and message have no field in the holder; they are looked up only to
    // attach the click listener.
    clickView = Utils.findRequiredView(view, R.id.head_ll, "method 'Onclick'");
    headLlClick = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.likes, "method 'Onclick'");
    likesClick = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.collect, "method 'Onclick'");
    collectClick = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.message, "method 'Onclick'");
    messageClick = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind hits the null
    // check and throws IllegalStateException.
    MarvellousViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle_rl = null;
    target.leaving_rl = null;
    target.title = null;
    target.labelid = null;
    target.name = null;
    target.nickname = null;
    target.time = null;
    target.nick_time = null;
    target.commentCount = null;
    target.totalawarded = null;
    target.totalcollections = null;
    target.leaving_rl_view = null;
    target.head = null;
    target.img_head = null;
    target.choice = null;
    target.cat_collection = null;
    target.labelid_ll = null;
    target.img = null;
    target.collect_img = null;

    // Removing the listeners drops the references these views hold to the holder.
    headClick.setOnClickListener(null);
    headClick = null;
    labelidClick.setOnClickListener(null);
    labelidClick = null;
    headLlClick.setOnClickListener(null);
    headLlClick = null;
    likesClick.setOnClickListener(null);
    likesClick = null;
    collectClick.setOnClickListener(null);
    collectClick = null;
    messageClick.setOnClickListener(null);
    messageClick = null;
  }
}
