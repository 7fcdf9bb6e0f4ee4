/*
 * Connects a MallLwFragment to its inflated layout by looking up the banner and four
 * RecyclerViewUtil lists by id and storing them in the fragment's fields. unbind sets those fields
 * back to null, and it may be called only once.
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

public class MallLwFragment_ViewBinding implements Unbinder {
  private MallLwFragment target;

  /**
   * Any missing id makes the matching lookup fail immediately, so fragment_mall_lw must contain
   * all five views with these exact types.
   */
  @UiThread
  public MallLwFragment_ViewBinding(MallLwFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", XBanner.class);
    target.mrv_mall_xpzq = Utils.findRequiredViewAsType(source, R.id.mrv_mall_xpzq, "field 'mrv_mall_xpzq'", RecyclerViewUtil.class);
    target.mrv_mall_jbzhs = Utils.findRequiredViewAsType(source, R.id.mrv_mall_jbzhs, "field 'mrv_mall_jbzhs'", RecyclerViewUtil.class);
    target.mrv_mall_yfsyzm = Utils.findRequiredViewAsType(source, R.id.mrv_mall_yfsyzm, "field 'mrv_mall_yfsyzm'", RecyclerViewUtil.class);
    target.mrv_mall_cnxh = Utils.findRequiredViewAsType(source, R.id.mrv_mall_cnxh, "field 'mrv_mall_cnxh'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the binding mark itself cleared before resetting the fragment's fields;
    // a repeated call throws IllegalStateException.
    MallLwFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mrv_mall_xpzq = null;
    target.mrv_mall_jbzhs = null;
    target.mrv_mall_yfsyzm = null;
    target.mrv_mall_cnxh = null;
  }
}
