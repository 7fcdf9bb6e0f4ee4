/*
 * Binds MineUI's view fields to views found by id under a root view, and attaches click listeners
 * to thirteen of those views. Each listener passes the clicked view to MineUI.onViewClicked, which
 * must tell the views apart by that view or its id. The constructor fills sixteen fields on the
 * target and keeps its own reference to every clickable view, and unbind reverses both steps.
 * Binding needs the layout to be in place already, and unbind may run only once per instance.
 */
package com.lannevan.accw.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.CircleImageView;
import com.lannevan.accw.widget.MyViewPager;

public class MineUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private MineUI target;

  /**
   * Each *Click field keeps the view that got a listener so unbind can detach it. For img_scan,
   * img_setting, rt_cw, img_edit, lt_fs, lt_zan, lt_gz and rt_code this is the only reference,
   * because MineUI gets no field for those views.
   */
  private View tvQxmClick;
  private View tvSjClick;
  private View tvNameClick;
  private View tvTaskClick;
  private View imgHeadClick;
  private View imgScanClick;
  private View imgSettingClick;
  private View rtCwClick;
  private View imgEditClick;
  private View ltFsClick;
  private View ltZanClick;
  private View ltGzClick;
  private View rtCodeClick;

  @UiThread
  public MineUI_ViewBinding(MineUI target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineUI_ViewBinding(final MineUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source and puts the description string
    // in its message. A layout missing any of these ids therefore fails at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_qxm, "field 'tvQxm' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws on a mismatch; the same view
    // object is kept for the listener below.
    target.tvQxm = Utils.castView(view, R.id.tv_qxm, "field 'tvQxm'", TextView.class);
    tvQxmClick = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so rapid taps do not run onViewClicked twice. Every listener in this
    // constructor forwards to that same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sj, "field 'tvSj' and method 'onViewClicked'");
    target.tvSj = Utils.castView(view, R.id.tv_sj, "field 'tvSj'", TextView.class);
    tvSjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are bound as plain View, with no type check and no click handling.
    target.viewQxm = Utils.findRequiredView(source, R.id.view_qxm, "field 'viewQxm'");
    target.viewSj = Utils.findRequiredView(source, R.id.view_sj, "field 'viewSj'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task, "field 'tvTask' and method 'onViewClicked'");
    target.tvTask = Utils.castView(view, R.id.tv_task, "field 'tvTask'", TextView.class);
    tvTaskClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGirl = Utils.findRequiredViewAsType(source, R.id.img_girl, "field 'imgGirl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    // The found view must be the project's CircleImageView type, not merely an ImageView.
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    imgHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCzz = Utils.findRequiredViewAsType(source, R.id.tv_czz, "field 'tvCzz'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.tvAtten = Utils.findRequiredViewAsType(source, R.id.tv_atten, "field 'tvAtten'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    // From here on the views are only wired for clicks, and nothing is stored on MineUI for them.
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onViewClicked'");
    imgScanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onViewClicked'");
    imgSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_cw, "method 'onViewClicked'");
    rtCwClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit, "method 'onViewClicked'");
    imgEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_fs, "method 'onViewClicked'");
    ltFsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_zan, "method 'onViewClicked'");
    ltZanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_gz, "method 'onViewClicked'");
    ltGzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_code, "method 'onViewClicked'");
    rtCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and clearing the field first means a second call hits the
    // null check and throws instead of touching released views.
    MineUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops MineUI's references to the view tree, and any MineUI code reading these fields
    // after unbind gets null.
    target.tvQxm = null;
    target.tvSj = null;
    target.viewQxm = null;
    target.viewSj = null;
    target.viewPager = null;
    target.tvName = null;
    target.tvTask = null;
    target.imgGirl = null;
    target.imgHead = null;
    target.tvSign = null;
    target.tvAddress = null;
    target.tvCzz = null;
    target.tvFans = null;
    target.tvZan = null;
    target.tvAtten = null;
    target.ivLevel = null;

    // Each anonymous listener captured target, so removing them keeps views that outlive the
    // activity from holding it reachable.
    tvQxmClick.setOnClickListener(null);
    tvQxmClick = null;
    tvSjClick.setOnClickListener(null);
    tvSjClick = null;
    tvNameClick.setOnClickListener(null);
    tvNameClick = null;
    tvTaskClick.setOnClickListener(null);
    tvTaskClick = null;
    imgHeadClick.setOnClickListener(null);
    imgHeadClick = null;
    imgScanClick.setOnClickListener(null);
    imgScanClick = null;
    imgSettingClick.setOnClickListener(null);
    imgSettingClick = null;
    rtCwClick.setOnClickListener(null);
    rtCwClick = null;
    imgEditClick.setOnClickListener(null);
    imgEditClick = null;
    ltFsClick.setOnClickListener(null);
    ltFsClick = null;
    ltZanClick.setOnClickListener(null);
    ltZanClick = null;
    ltGzClick.setOnClickListener(null);
    ltGzClick = null;
    rtCodeClick.setOnClickListener(null);
    rtCodeClick = null;
  }
}
