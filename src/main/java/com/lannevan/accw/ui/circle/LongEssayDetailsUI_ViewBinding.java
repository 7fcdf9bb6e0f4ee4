/*
 * Wires the views of a LongEssayDetailsUI screen to its fields and sends clicks on three views to
 * its onClick, then undoes both in unbind. The constructor looks up each view by id under the
 * given root and casts it to the field's type. It keeps private references only to the clickable
 * views, so that unbind can detach their listeners. The one-argument constructor uses the activity
 * window's decor view as the root. A binding can be cleared once: unbind nulls target first, so a
 * second call throws.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class LongEssayDetailsUI_ViewBinding implements Unbinder {
  private LongEssayDetailsUI target;

  /**
   * Kept so unbind can remove the click listener; the same view is also stored in target.watch_all
   * after the cast.
   */
  private View watchAllView;

  /**
   * Held only so its listener can be removed in unbind, because the head view has no field in the
   * target.
   */
  private View headView;

  private View closeView;

  @UiThread
  public LongEssayDetailsUI_ViewBinding(LongEssayDetailsUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongEssayDetailsUI_ViewBinding(final LongEssayDetailsUI target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws when the id is absent or the view has another
    // type, so the layout must contain every one of these views; the quoted text names the field
    // in that error.
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    target.coverimg = Utils.findRequiredViewAsType(source, R.id.coverimg, "field 'coverimg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.labelid = Utils.findRequiredViewAsType(source, R.id.labelid, "field 'labelid'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.cat_collection = Utils.findRequiredViewAsType(source, R.id.cat_collection, "field 'cat_collection'", ImageView.class);
    target.cat_love = Utils.findRequiredViewAsType(source, R.id.cat_love, "field 'cat_love'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.lab_rl = Utils.findRequiredViewAsType(source, R.id.lab_rl, "field 'lab_rl'", RecyclerView.class);
    target.comment_rl = Utils.findRequiredViewAsType(source, R.id.comment_rl, "field 'comment_rl'", RecyclerView.class);
    target.lab_rl2 = Utils.findRequiredViewAsType(source, R.id.lab_rl2, "field 'lab_rl2'", RecyclerView.class);
    target.recommend_rl = Utils.findRequiredViewAsType(source, R.id.recommend_rl, "field 'recommend_rl'", RecyclerView.class);
    target.appraise = Utils.findRequiredViewAsType(source, R.id.appraise, "field 'appraise'", EditText.class);
    // watch_all is both a field and a click source, so it is found once, cast for the field, and
    // the uncast view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.watch_all, "field 'watch_all' and method 'onClick'");
    target.watch_all = Utils.castView(view, R.id.watch_all, "field 'watch_all'", TextView.class);
    watchAllView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.isfollow = Utils.findRequiredViewAsType(source, R.id.isfollow, "field 'isfollow'", TextView.class);
    target.article_area = Utils.findRequiredViewAsType(source, R.id.article_area, "field 'article_area'", TextView.class);
    target.totalawarded = Utils.findRequiredViewAsType(source, R.id.totalawarded, "field 'totalawarded'", TextView.class);
    target.plzs = Utils.findRequiredViewAsType(source, R.id.plzs, "field 'plzs'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    // The field bottom_view is bound to the id named view, not bottom_view, and stays a plain View
    // with no cast.
    target.bottom_view = Utils.findRequiredView(source, R.id.view, "field 'bottom_view'");
    // head and close are bound only as click sources, so all three listeners funnel into the same
    // target.onClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.head, "method 'onClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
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
    LongEssayDetailsUI target = this.target;
    // Reading and clearing target before anything else makes a repeat call fail here instead of
    // touching the activity's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_img = null;
    target.coverimg = null;
    target.name = null;
    target.area = null;
    target.labelid = null;
    target.title = null;
    target.content = null;
    target.cat_collection = null;
    target.cat_love = null;
    target.share = null;
    target.lab_rl = null;
    target.comment_rl = null;
    target.lab_rl2 = null;
    target.recommend_rl = null;
    target.appraise = null;
    target.watch_all = null;
    target.isfollow = null;
    target.article_area = null;
    target.totalawarded = null;
    target.plzs = null;
    target.ivLocation = null;
    target.bottom_view = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep a reference to the activity.
    watchAllView.setOnClickListener(null);
    watchAllView = null;
    headView.setOnClickListener(null);
    headView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
