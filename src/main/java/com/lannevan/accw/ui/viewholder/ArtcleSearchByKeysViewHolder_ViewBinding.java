/*
 * Generated binding for ArtcleSearchByKeysViewHolder: it stores eight required child views in the
 * holder's fields and routes clicks on img, cat_collection and head to the holder's single onClick
 * method, keeping references to those three views so unbind can detach the listeners.
 */
package com.lannevan.accw.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class ArtcleSearchByKeysViewHolder_ViewBinding implements Unbinder {
  private ArtcleSearchByKeysViewHolder target;

  /**
   * Views that carry click listeners, kept so unbind can clear them; head has no matching field in
   * the holder.
   */
  private View imgClickView;
  private View catCollectionClickView;
  private View headClickView;

  @UiThread
  public ArtcleSearchByKeysViewHolder_ViewBinding(final ArtcleSearchByKeysViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, so the same instance becomes both the img field
    // and the click source.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgClickView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it after the
    // previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    target.isplay = Utils.findRequiredViewAsType(source, R.id.isplay, "field 'isplay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cat_collection, "field 'cat_collection' and method 'onClick'");
    target.cat_collection = Utils.castView(view, R.id.cat_collection, "field 'cat_collection'", ImageView.class);
    catCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.LongEssay = Utils.findRequiredViewAsType(source, R.id.LongEssay, "field 'LongEssay'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.totalawarded = Utils.findRequiredViewAsType(source, R.id.totalawarded, "field 'totalawarded'", TextView.class);
    // head is required only for its click, so it is never cast or stored on the holder.
    view = Utils.findRequiredView(source, R.id.head, "method 'onClick'");
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtcleSearchByKeysViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.head_img = null;
    target.isplay = null;
    target.cat_collection = null;
    target.LongEssay = null;
    target.content = null;
    target.name = null;
    target.totalawarded = null;

    // Listeners are removed so these views no longer call back into the released holder.
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    catCollectionClickView.setOnClickListener(null);
    catCollectionClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
  }
}
