/*
 * Connects SaleOrderDetailsUI to its layout. The constructor looks up every @BindView field by id,
 * checks its type and stores it on the activity. It then attaches a debouncing click listener that
 * calls onclick to five views that are also fields, and to the back icon, which is not. unbind
 * nulls the fields, removes the six listeners and drops the activity reference.
 */
package com.lannevan.accw.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class SaleOrderDetailsUI_ViewBinding implements Unbinder {
  private SaleOrderDetailsUI target;

  /**
   * Each of these six views is kept only so unbind can remove its click listener; the activity's
   * own fields are cleared separately.
   */
  private View tvDelBtnView;

  private View tvScdhBtnView;

  private View tvCancelSaleBtnView;

  private View tvComfirmreceiveBtnView;

  private View linLogisticsView;

  private View ivBackView;

  @UiThread
  public SaleOrderDetailsUI_ViewBinding(SaleOrderDetailsUI target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The first missing or wrongly typed view throws, and every field after it stays unset.
   */
  @UiThread
  public SaleOrderDetailsUI_ViewBinding(final SaleOrderDetailsUI target, View source) {
    this.target = target;

    // Views used only as fields go through findRequiredViewAsType, which finds and type-checks in
    // one call; the quoted string names the field in the error message.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.rv_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rv_goods_list'", RecyclerViewUtil.class);
    target.ll_audit_content = Utils.findRequiredViewAsType(source, R.id.ll_audit_content, "field 'll_audit_content'", LinearLayout.class);
    target.iv_order_status = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'iv_order_status'", ImageView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_applycode = Utils.findRequiredViewAsType(source, R.id.tv_applycode, "field 'tv_applycode'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_applytime = Utils.findRequiredViewAsType(source, R.id.tv_applytime, "field 'tv_applytime'", TextView.class);
    target.tv_returntype = Utils.findRequiredViewAsType(source, R.id.tv_returntype, "field 'tv_returntype'", TextView.class);
    target.tv_returnreason = Utils.findRequiredViewAsType(source, R.id.tv_returnreason, "field 'tv_returnreason'", TextView.class);
    target.tv_servicetype = Utils.findRequiredViewAsType(source, R.id.tv_servicetype, "field 'tv_servicetype'", TextView.class);
    target.tv_returnrecaddress = Utils.findRequiredViewAsType(source, R.id.tv_returnrecaddress, "field 'tv_returnrecaddress'", TextView.class);
    target.tv_returncontact = Utils.findRequiredViewAsType(source, R.id.tv_returncontact, "field 'tv_returncontact'", TextView.class);
    target.tv_returnrecphone = Utils.findRequiredViewAsType(source, R.id.tv_returnrecphone, "field 'tv_returnrecphone'", TextView.class);
    target.tv_reture_price = Utils.findRequiredViewAsType(source, R.id.tv_reture_price, "field 'tv_reture_price'", TextView.class);
    target.tv_reture_zh = Utils.findRequiredViewAsType(source, R.id.tv_reture_zh, "field 'tv_reture_zh'", TextView.class);
    target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
    target.tv_slae_des = Utils.findRequiredViewAsType(source, R.id.tv_slae_des, "field 'tv_slae_des'", TextView.class);
    View view;
    // Views that are both fields and click targets are found once without a type and then cast for
    // the field, so the same View object gets the listener; the description names both roles in
    // the error for a missing view.
    view = Utils.findRequiredView(source, R.id.tv_del_btn, "field 'tv_del_btn' and method 'onclick'");
    // castView throws if the view is not a TextView, and its message names only the field.
    target.tv_del_btn = Utils.castView(view, R.id.tv_del_btn, "field 'tv_del_btn'", TextView.class);
    tvDelBtnView = view;
    // DebouncingOnClickListener drops taps that arrive before clicks are re-enabled after the
    // previous one, so a fast double tap on this button reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scdh_btn, "field 'tv_scdh_btn' and method 'onclick'");
    target.tv_scdh_btn = Utils.castView(view, R.id.tv_scdh_btn, "field 'tv_scdh_btn'", TextView.class);
    tvScdhBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_sale_btn, "field 'tv_cancel_sale_btn' and method 'onclick'");
    target.tv_cancel_sale_btn = Utils.castView(view, R.id.tv_cancel_sale_btn, "field 'tv_cancel_sale_btn'", TextView.class);
    tvCancelSaleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn' and method 'onclick'");
    target.tv_comfirmreceive_btn = Utils.castView(view, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn'", TextView.class);
    tvComfirmreceiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // lin_return_finsh is only a field and gets no click handler.
    target.lin_return_finsh = Utils.findRequiredViewAsType(source, R.id.lin_return_finsh, "field 'lin_return_finsh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_logistics, "field 'lin_logistics' and method 'onclick'");
    target.lin_logistics = Utils.castView(view, R.id.lin_logistics, "field 'lin_logistics'", LinearLayout.class);
    linLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.rl_returncontact = Utils.findRequiredViewAsType(source, R.id.rl_returncontact, "field 'rl_returncontact'", RelativeLayout.class);
    target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
    // iv_back gets a listener but no field, because the activity declares none for it; ivBackView
    // holds the only reference here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  /**
   * Subclasses that override this must call it. Nulling the fields and listeners means the views
   * and the activity stop referring to each other through this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleOrderDetailsUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call hit the null check above and throw.
    this.target = null;

    target.mSmartRefresh = null;
    target.rv_goods_list = null;
    target.ll_audit_content = null;
    target.iv_order_status = null;
    target.tv_order_status = null;
    target.tv_applycode = null;
    target.tv_code = null;
    target.tv_applytime = null;
    target.tv_returntype = null;
    target.tv_returnreason = null;
    target.tv_servicetype = null;
    target.tv_returnrecaddress = null;
    target.tv_returncontact = null;
    target.tv_returnrecphone = null;
    target.tv_reture_price = null;
    target.tv_reture_zh = null;
    target.tv_payprice = null;
    target.tv_slae_des = null;
    target.tv_del_btn = null;
    target.tv_scdh_btn = null;
    target.tv_cancel_sale_btn = null;
    target.tv_comfirmreceive_btn = null;
    target.lin_return_finsh = null;
    target.lin_logistics = null;
    target.rl_address = null;
    target.rl_returncontact = null;
    target.tv_shop_address = null;

    // Removing each listener drops the anonymous class that holds the activity, so a view that
    // outlives the binding no longer keeps the activity reachable.
    tvDelBtnView.setOnClickListener(null);
    tvDelBtnView = null;
    tvScdhBtnView.setOnClickListener(null);
    tvScdhBtnView = null;
    tvCancelSaleBtnView.setOnClickListener(null);
    tvCancelSaleBtnView = null;
    tvComfirmreceiveBtnView.setOnClickListener(null);
    tvComfirmreceiveBtnView = null;
    linLogisticsView.setOnClickListener(null);
    linLogisticsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
