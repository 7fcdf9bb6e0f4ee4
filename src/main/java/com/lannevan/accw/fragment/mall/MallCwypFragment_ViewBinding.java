/*
 * Assigns the fragment's banner and seven list views from its inflated layout, then clears them on
 * unbind. The target reference is the only state; unbind nulls it first, so any later unbind call
 * throws instead of clearing twice.
 */
package com.lannevan.accw.fragment.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class MallCwypFragment_ViewBinding implements Unbinder {
  private MallCwypFragment target;

  @UiThread
  public MallCwypFragment_ViewBinding(MallCwypFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view is not the expected
    // type, so a renamed id fails here rather than later.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", XBanner.class);
    target.mrv_mall_jyb = Utils.findRequiredViewAsType(source, R.id.mrv_mall_jyb, "field 'mrv_mall_jyb'", RecyclerViewUtil.class);
    target.mrv_mall_zyb = Utils.findRequiredViewAsType(source, R.id.mrv_mall_zyb, "field 'mrv_mall_zyb'", RecyclerViewUtil.class);
    target.mrv_mall_hwb = Utils.findRequiredViewAsType(source, R.id.mrv_mall_hwb, "field 'mrv_mall_hwb'", RecyclerViewUtil.class);
    target.mrv_mall_xpzq = Utils.findRequiredViewAsType(source, R.id.mrv_mall_xpzq, "field 'mrv_mall_xpzq'", RecyclerViewUtil.class);
    target.mrv_mall_rmpp = Utils.findRequiredViewAsType(source, R.id.mrv_mall_rmpp, "field 'mrv_mall_rmpp'", RecyclerViewUtil.class);
    target.mrv_mall_yfsyzm = Utils.findRequiredViewAsType(source, R.id.mrv_mall_yfsyzm, "field 'mrv_mall_yfsyzm'", RecyclerViewUtil.class);
    target.mrv_mall_cnxh = Utils.findRequiredViewAsType(source, R.id.mrv_mall_cnxh, "field 'mrv_mall_cnxh'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCwypFragment target = this.target;
    // A second unbind lands here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the fragment drop its view references once unbound; reading these
    // fields afterwards gives null.
    target.mBanner = null;
    target.mrv_mall_jyb = null;
    target.mrv_mall_zyb = null;
    target.mrv_mall_hwb = null;
    target.mrv_mall_xpzq = null;
    target.mrv_mall_rmpp = null;
    target.mrv_mall_yfsyzm = null;
    target.mrv_mall_cnxh = null;
  }
}
