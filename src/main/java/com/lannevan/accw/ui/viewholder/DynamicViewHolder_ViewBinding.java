/*
 * Connects DynamicViewHolder's fields and its onClick handler to views found by id in the row
 * layout. The constructor fills fifteen view fields and puts debouncing click listeners on
 * coverimg, cat_message and head, all of which forward to onClick. The three clicked views are
 * kept so that unbind can detach their listeners. unbind works only once: it clears every field
 * and listener, and a second call throws.
 */
package com.lannevan.accw.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class DynamicViewHolder_ViewBinding implements Unbinder {
  private DynamicViewHolder target;

  /**
   * The three clicked views are held here because head has no field in the holder, and unbind
   * needs each view to clear its listener.
   */
  private View coverimgView;

  private View catMessageView;

  private View headView;

  @UiThread
  public DynamicViewHolder_ViewBinding(final DynamicViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not in the layout or the view is not of the requested type,
    // and the message names the field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.releasetime = Utils.findRequiredViewAsType(source, R.id.releasetime, "field 'releasetime'", TextView.class);
    target.my_recy_view = Utils.findRequiredViewAsType(source, R.id.my_recy_view, "field 'my_recy_view'", RecyclerView.class);
    target.labelid_rl2 = Utils.findRequiredViewAsType(source, R.id.labelid_rl2, "field 'labelid_rl2'", RecyclerView.class);
    target.labelid_rl = Utils.findRequiredViewAsType(source, R.id.labelid_rl, "field 'labelid_rl'", RecyclerView.class);
    target.imgurl = Utils.findRequiredViewAsType(source, R.id.imgurl, "field 'imgurl'", ImageView.class);
    // A view that has both a field and a click method is found once, cast into the field, and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.coverimg, "field 'coverimg' and method 'onClick'");
    target.coverimg = Utils.castView(view, R.id.coverimg, "field 'coverimg'", ImageView.class);
    coverimgView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it is re-enabled after the
    // previous click, so a fast double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.totalawarded = Utils.findRequiredViewAsType(source, R.id.totalawarded, "field 'totalawarded'", TextView.class);
    target.cat_collection = Utils.findRequiredViewAsType(source, R.id.cat_collection, "field 'cat_collection'", ImageView.class);
    target.cat_love = Utils.findRequiredViewAsType(source, R.id.cat_love, "field 'cat_love'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.LongEssay = Utils.findRequiredViewAsType(source, R.id.LongEssay, "field 'LongEssay'", ImageView.class);
    target.isplay = Utils.findRequiredViewAsType(source, R.id.isplay, "field 'isplay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cat_message, "field 'cat_message' and method 'onClick'");
    target.cat_message = Utils.castView(view, R.id.cat_message, "field 'cat_message'", ImageView.class);
    catMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // head is only a click source, so it is found but not stored in the holder.
    view = Utils.findRequiredView(source, R.id.head, "method 'onClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.releasetime = null;
    target.my_recy_view = null;
    target.labelid_rl2 = null;
    target.labelid_rl = null;
    target.imgurl = null;
    target.coverimg = null;
    target.title = null;
    target.totalawarded = null;
    target.cat_collection = null;
    target.cat_love = null;
    target.share = null;
    target.LongEssay = null;
    target.isplay = null;
    target.cat_message = null;

    // Removing the listeners stops the views from keeping a reference to the holder through the
    // forwarding listeners.
    coverimgView.setOnClickListener(null);
    coverimgView = null;
    catMessageView.setOnClickListener(null);
    catMessageView = null;
    headView.setOnClickListener(null);
    headView = null;
  }
}
