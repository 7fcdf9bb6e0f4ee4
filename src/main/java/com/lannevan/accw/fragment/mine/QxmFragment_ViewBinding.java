/*
 * Connects QxmFragment's pager, five tab labels and five underline views to its fields, and sends
 * clicks on the labels to onViewClicked. The constructor is marked to run on the UI thread against
 * the inflated fragment root. Each required lookup throws if its id is absent or the view has the
 * wrong type. The five clickable labels are also kept in this object so that unbind can strip
 * their listeners. unbind nulls the fragment's fields first, then the listeners, and refuses a
 * second call.
 */
package com.lannevan.accw.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.MyViewPager;

public class QxmFragment_ViewBinding implements Unbinder {
  private QxmFragment target;

  /**
   * One reference per clickable label. Each is kept only so that unbind can set its listener back
   * to null.
   */
  private View tvDtClick;
  private View tvScClick;
  private View tvSpClick;
  private View tvQzClick;
  private View tvZgClick;

  @UiThread
  public QxmFragment_ViewBinding(final QxmFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. It fails if the pager is
    // not a MyViewPager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
    // The same view backs both the tvDt field and its click binding, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_dt, "field 'tvDt' and method 'onViewClicked'");
    target.tvDt = Utils.castView(view, R.id.tv_dt, "field 'tvDt'", TextView.class);
    tvDtClick = view;
    // All five listeners call the same method, which tells the labels apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sc, "field 'tvSc' and method 'onViewClicked'");
    target.tvSc = Utils.castView(view, R.id.tv_sc, "field 'tvSc'", TextView.class);
    tvScClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sp, "field 'tvSp' and method 'onViewClicked'");
    target.tvSp = Utils.castView(view, R.id.tv_sp, "field 'tvSp'", TextView.class);
    tvSpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qz, "field 'tvQz' and method 'onViewClicked'");
    target.tvQz = Utils.castView(view, R.id.tv_qz, "field 'tvQz'", TextView.class);
    tvQzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zg, "field 'tvZg' and method 'onViewClicked'");
    target.tvZg = Utils.castView(view, R.id.tv_zg, "field 'tvZg'", TextView.class);
    tvZgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views are stored as plain View, so they are only looked up and never cast.
    target.viewDt = Utils.findRequiredView(source, R.id.view_dt, "field 'viewDt'");
    target.viewZg = Utils.findRequiredView(source, R.id.view_zg, "field 'viewZg'");
    target.viewSc = Utils.findRequiredView(source, R.id.view_sc, "field 'viewSc'");
    target.viewSp = Utils.findRequiredView(source, R.id.view_sp, "field 'viewSp'");
    target.viewQz = Utils.findRequiredView(source, R.id.view_qz, "field 'viewQz'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QxmFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tvDt = null;
    target.tvSc = null;
    target.tvSp = null;
    target.tvQz = null;
    target.tvZg = null;
    target.viewDt = null;
    target.viewZg = null;
    target.viewSc = null;
    target.viewSp = null;
    target.viewQz = null;

    // The listeners are removed through the references held in this object, because the fragment's
    // own label fields were already set to null above.
    tvDtClick.setOnClickListener(null);
    tvDtClick = null;
    tvScClick.setOnClickListener(null);
    tvScClick = null;
    tvSpClick.setOnClickListener(null);
    tvSpClick = null;
    tvQzClick.setOnClickListener(null);
    tvQzClick = null;
    tvZgClick.setOnClickListener(null);
    tvZgClick = null;
  }
}
