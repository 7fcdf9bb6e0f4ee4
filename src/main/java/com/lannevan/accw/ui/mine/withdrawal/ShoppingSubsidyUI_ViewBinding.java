/*
 * Binds ShoppingSubsidyUI's list, four tab buttons and four indicator views. It sends taps on the
 * four tabs and on tv_upload_code to onViewClicked. Each clickable view is also kept in a private
 * field so unbind can remove its listener. The tab buttons are cast to TextView, while
 * tv_upload_code is only looked up. unbind nulls every target field, detaches all five listeners,
 * and can run only once.
 */
package com.lannevan.accw.ui.mine.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class ShoppingSubsidyUI_ViewBinding implements Unbinder {
  private ShoppingSubsidyUI target;

  /**
   * These five fields hold the clickable views only for unbind. uploadCodeView has no matching
   * field on the activity.
   */
  private View qbBtnView;

  private View jjdzBtnView;

  private View ydzBtnView;

  private View wxddBtnView;

  private View uploadCodeView;

  @UiThread
  public ShoppingSubsidyUI_ViewBinding(ShoppingSubsidyUI target) {
    // Searches from the window's decor view, so the activity's content view must already be set. A
    // missing id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingSubsidyUI_ViewBinding(final ShoppingSubsidyUI target, View source) {
    this.target = target;

    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerViewUtil.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_qb_btn, "field 'tv_qb_btn' and method 'onViewClicked'");
    // One looked-up view serves both the field and the listener. castView throws if the view with
    // this id is not a TextView.
    target.tv_qb_btn = Utils.castView(view, R.id.tv_qb_btn, "field 'tv_qb_btn'", TextView.class);
    qbBtnView = view;
    // All five listeners call the same onViewClicked, which tells them apart by view id. Taps that
    // come right after another are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jjdz_btn, "field 'tv_jjdz_btn' and method 'onViewClicked'");
    target.tv_jjdz_btn = Utils.castView(view, R.id.tv_jjdz_btn, "field 'tv_jjdz_btn'", TextView.class);
    jjdzBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ydz_btn, "field 'tv_ydz_btn' and method 'onViewClicked'");
    target.tv_ydz_btn = Utils.castView(view, R.id.tv_ydz_btn, "field 'tv_ydz_btn'", TextView.class);
    ydzBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wxdd_btn, "field 'tv_wxdd_btn' and method 'onViewClicked'");
    target.tv_wxdd_btn = Utils.castView(view, R.id.tv_wxdd_btn, "field 'tv_wxdd_btn'", TextView.class);
    wxddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The indicator views are plain View fields with no listener, so unbind only nulls them.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    // Only a click target: the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_upload_code, "method 'onViewClicked'");
    uploadCodeView = view;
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
    ShoppingSubsidyUI target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_order_list = null;
    target.tv_qb_btn = null;
    target.tv_jjdz_btn = null;
    target.tv_ydz_btn = null;
    target.tv_wxdd_btn = null;
    target.view0 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;

    // Listeners are removed through the held views, not the activity fields nulled above.
    // tv_upload_code is reachable only here.
    qbBtnView.setOnClickListener(null);
    qbBtnView = null;
    jjdzBtnView.setOnClickListener(null);
    jjdzBtnView = null;
    ydzBtnView.setOnClickListener(null);
    ydzBtnView = null;
    wxddBtnView.setOnClickListener(null);
    wxddBtnView = null;
    uploadCodeView.setOnClickListener(null);
    uploadCodeView = null;
  }
}
