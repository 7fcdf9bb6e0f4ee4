/*
 * Connects CircleDetailsUi's view fields and click handler to a layout. The constructor finds each
 * required view by id and casts it into its field. The five clickable views (share, exchange
 * button, follow, modify and back) each get a debouncing listener that forwards to target.onClick.
 * Those views are also kept here, so unbind can detach their listeners before it nulls every
 * field; unbind may run only once.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.CustomTabLayout;
import com.lannevan.accw.widget.ExpandTextView;

public class CircleDetailsUi_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private CircleDetailsUi target;

  /**
   * Each of these is kept only so unbind can remove the listener set on that view.
   */
  private View shareView;
  private View tvExchangeBtnView;
  private View isfollowView;
  private View modifyView;
  private View ivBackView;

  @UiThread
  public CircleDetailsUi_ViewBinding(CircleDetailsUi target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleDetailsUi_ViewBinding(final CircleDetailsUi target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field when no view has that id
    // or the view has a different type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    // A clickable view is found once, cast into its field and given a DebouncingOnClickListener,
    // which drops clicks that arrive too close together before calling onClick.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.membersnum = Utils.findRequiredViewAsType(source, R.id.membersnum, "field 'membersnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange_btn, "field 'tv_exchange_btn' and method 'onClick'");
    target.tv_exchange_btn = Utils.castView(view, R.id.tv_exchange_btn, "field 'tv_exchange_btn'", TextView.class);
    tvExchangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isfollow, "field 'isfollow' and method 'onClick'");
    target.isfollow = Utils.castView(view, R.id.isfollow, "field 'isfollow'", TextView.class);
    isfollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.circlemaster = Utils.findRequiredViewAsType(source, R.id.circlemaster, "field 'circlemaster'", TextView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", ExpandTextView.class);
    target.NowDtos = Utils.findRequiredViewAsType(source, R.id.NowDtos, "field 'NowDtos'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.modify, "field 'modify' and method 'onClick'");
    target.modify = Utils.castView(view, R.id.modify, "field 'modify'", ImageView.class);
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field, only the click binding, so ivBackView is the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    CircleDetailsUi target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.img = null;
    target.img_bg = null;
    target.share = null;
    target.name = null;
    target.membersnum = null;
    target.tv_exchange_btn = null;
    target.isfollow = null;
    target.circlemaster = null;
    target.introduction = null;
    target.NowDtos = null;
    target.modify = null;

    // Listeners are cleared before the references are dropped, so these views no longer call back
    // into the unbound activity.
    shareView.setOnClickListener(null);
    shareView = null;
    tvExchangeBtnView.setOnClickListener(null);
    tvExchangeBtnView = null;
    isfollowView.setOnClickListener(null);
    isfollowView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
