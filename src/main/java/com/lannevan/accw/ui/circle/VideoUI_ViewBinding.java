/*
 * Connects a VideoUI screen to the views in its layout. The constructor looks up each view by id,
 * stores most of them in the screen's fields, and routes clicks on eight views to the screen's
 * onClick; unbind later clears those fields and listeners. Lookups go through ButterKnife's Utils,
 * which throws IllegalStateException naming the field or method when a required id is missing or
 * has the wrong type. The binder keeps its own reference to each clicked view, because two of them
 * (comments and back) have no field on the screen, and unbind must still reach them to detach
 * their listeners. Construct once after the layout is set, and call unbind at most once.
 */
package com.lannevan.accw.ui.circle;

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
import com.lannevan.accw.widget.ExpandTextView;

public class VideoUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private VideoUI target;

  /**
   * Each clicked view is kept here, one field per listener, so unbind can still reach it after the
   * screen's own fields are nulled.
   */
  private View imgClickView;

  private View shareClickView;

  private View likeClickView;

  private View collectClickView;

  private View isfollowClickView;

  private View sendTextClickView;

  private View commentsClickView;

  private View backClickView;

  @UiThread
  public VideoUI_ViewBinding(VideoUI target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoUI_ViewBinding(final VideoUI target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.is_play = Utils.findRequiredViewAsType(source, R.id.is_play, "field 'is_play'", ImageView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'mLoadingView'", LinearLayout.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", ExpandTextView.class);
    // A view that both fills a field and takes a click is found once as a plain View and then
    // cast, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until a runnable posted after the
    // first click has run, so a fast double tap reaches onClick once. Every listener here passes
    // the clicked view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "field 'mLike' and method 'onClick'");
    target.mLike = Utils.castView(view, R.id.like, "field 'mLike'", ImageView.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onClick'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", ImageView.class);
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.isfollow, "field 'isfollow' and method 'onClick'");
    target.isfollow = Utils.castView(view, R.id.isfollow, "field 'isfollow'", TextView.class);
    isfollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.labelid = Utils.findRequiredViewAsType(source, R.id.labelid, "field 'labelid'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send_text, "field 'send_text' and method 'onClick'");
    target.send_text = Utils.castView(view, R.id.send_text, "field 'send_text'", TextView.class);
    sendTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click handler is bound here; no screen field receives this view.
    view = Utils.findRequiredView(source, R.id.comments, "method 'onClick'");
    commentsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClickView = view;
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
    VideoUI target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binder stops holding the screen even if a later step
    // throws.
    this.target = null;

    target.mRecycler = null;
    target.is_play = null;
    target.mLoadingView = null;
    target.subTitle = null;
    target.img = null;
    target.share = null;
    target.mLike = null;
    target.collect = null;
    target.name = null;
    target.isfollow = null;
    target.labelid = null;
    target.send_text = null;

    // Removing the listeners drops the anonymous classes that capture the screen, so these views
    // no longer reference it.
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    isfollowClickView.setOnClickListener(null);
    isfollowClickView = null;
    sendTextClickView.setOnClickListener(null);
    sendTextClickView = null;
    commentsClickView.setOnClickListener(null);
    commentsClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
