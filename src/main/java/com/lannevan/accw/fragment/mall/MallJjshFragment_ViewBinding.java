/*
 * Connects a MallJjshFragment to its inflated views: the constructor finds nine views by id in
 * source, checks each one's type and stores it in the fragment's matching field. unbind later sets
 * those fields back to null. The target reference also serves as a state flag, so each binding can
 * be undone only once.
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

public class MallJjshFragment_ViewBinding implements Unbinder {
  private MallJjshFragment target;

  @UiThread
  public MallJjshFragment_ViewBinding(MallJjshFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", XBanner.class);
    target.mrv_mall_jyb = Utils.findRequiredViewAsType(source, R.id.mrv_mall_jyb, "field 'mrv_mall_jyb'", RecyclerViewUtil.class);
    target.mrv_mall_zyb = Utils.findRequiredViewAsType(source, R.id.mrv_mall_zyb, "field 'mrv_mall_zyb'", RecyclerViewUtil.class);
    target.mrv_mall_hwb = Utils.findRequiredViewAsType(source, R.id.mrv_mall_hwb, "field 'mrv_mall_hwb'", RecyclerViewUtil.class);
    target.mrv_mall_xpzq = Utils.findRequiredViewAsType(source, R.id.mrv_mall_xpzq, "field 'mrv_mall_xpzq'", RecyclerViewUtil.class);
    target.mrv_mall_rmdp = Utils.findRequiredViewAsType(source, R.id.mrv_mall_rmdp, "field 'mrv_mall_rmdp'", RecyclerViewUtil.class);
    target.mrv_mall_jbzhs = Utils.findRequiredViewAsType(source, R.id.mrv_mall_jbzhs, "field 'mrv_mall_jbzhs'", RecyclerViewUtil.class);
    target.mrv_mall_yfsyzm = Utils.findRequiredViewAsType(source, R.id.mrv_mall_yfsyzm, "field 'mrv_mall_yfsyzm'", RecyclerViewUtil.class);
    target.mrv_mall_cnxh = Utils.findRequiredViewAsType(source, R.id.mrv_mall_cnxh, "field 'mrv_mall_cnxh'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and set to null before the fields are cleared, so a second unbind hits
    // the null check and throws rather than running twice.
    MallJjshFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the fragment no longer holds these views once unbinding is done.
    target.mBanner = null;
    target.mrv_mall_jyb = null;
    target.mrv_mall_zyb = null;
    target.mrv_mall_hwb = null;
    target.mrv_mall_xpzq = null;
    target.mrv_mall_rmdp = null;
    target.mrv_mall_jbzhs = null;
    target.mrv_mall_yfsyzm = null;
    target.mrv_mall_cnxh = null;
  }
}
