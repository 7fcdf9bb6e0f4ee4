/*
 * Connects a MallMwcFragment to its inflated view. The constructor looks up nine views by id,
 * casts them and stores them in the fragment's fields, then routes clicks on btn_rmdp_more to
 * onclick. unbind clears those fields and the click listener, and it works once: a second call
 * throws.
 */
package com.lannevan.accw.fragment.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class MallMwcFragment_ViewBinding implements Unbinder {
  private MallMwcFragment target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View btnRmdpMoreView;

  @UiThread
  public MallMwcFragment_ViewBinding(final MallMwcFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another class; the
    // quoted text names the field in that error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", XBanner.class);
    target.mrv_mall_jyb = Utils.findRequiredViewAsType(source, R.id.mrv_mall_jyb, "field 'mrv_mall_jyb'", RecyclerViewUtil.class);
    target.mrv_mall_zyb = Utils.findRequiredViewAsType(source, R.id.mrv_mall_zyb, "field 'mrv_mall_zyb'", RecyclerViewUtil.class);
    target.mrv_mall_hwb = Utils.findRequiredViewAsType(source, R.id.mrv_mall_hwb, "field 'mrv_mall_hwb'", RecyclerViewUtil.class);
    target.mrv_mall_xpzq = Utils.findRequiredViewAsType(source, R.id.mrv_mall_xpzq, "field 'mrv_mall_xpzq'", RecyclerViewUtil.class);
    target.mrv_mall_rmdp = Utils.findRequiredViewAsType(source, R.id.mrv_mall_rmdp, "field 'mrv_mall_rmdp'", RecyclerViewUtil.class);
    target.mrv_mall_jbzhs = Utils.findRequiredViewAsType(source, R.id.mrv_mall_jbzhs, "field 'mrv_mall_jbzhs'", RecyclerViewUtil.class);
    target.mrv_mall_yfsyzm = Utils.findRequiredViewAsType(source, R.id.mrv_mall_yfsyzm, "field 'mrv_mall_yfsyzm'", RecyclerViewUtil.class);
    target.mrv_mall_cnxh = Utils.findRequiredViewAsType(source, R.id.mrv_mall_cnxh, "field 'mrv_mall_cnxh'", RecyclerViewUtil.class);
    view = Utils.findRequiredView(source, R.id.btn_rmdp_more, "method 'onclick'");
    btnRmdpMoreView = view;
    // The debouncing listener drops taps that arrive before it resets, so a fast double tap calls
    // onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field first marks the binding as cleared, while
    // the local is still used to clear the fields.
    MallMwcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mrv_mall_jyb = null;
    target.mrv_mall_zyb = null;
    target.mrv_mall_hwb = null;
    target.mrv_mall_xpzq = null;
    target.mrv_mall_rmdp = null;
    target.mrv_mall_jbzhs = null;
    target.mrv_mall_yfsyzm = null;
    target.mrv_mall_cnxh = null;

    // Removing the listener stops the button from holding a path back to the fragment through this
    // binding.
    btnRmdpMoreView.setOnClickListener(null);
    btnRmdpMoreView = null;
  }
}
