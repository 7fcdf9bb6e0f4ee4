/*
 * Connects a MallJxFragment to its inflated layout. The constructor looks up the banner and eight
 * RecyclerViewUtil lists by id inside source and writes them straight into the fragment's fields.
 * It then attaches click listeners to two buttons, and both forward to the fragment's onclick.
 * unbind reverses all of this and may succeed only once per binding.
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

public class MallJxFragment_ViewBinding implements Unbinder {
  private MallJxFragment target;

  /**
   * Holds the btn_xpzq_more view so that unbind can remove the listener set on it here.
   */
  private View view2131230877;

  /**
   * Holds the btn_rmpp_more view for the same reason as the field above.
   */
  private View view2131230871;

  /**
   * Each lookup fails at once if its id is absent from source; the quoted string names the field
   * or method in that error. Fields must therefore exist in every layout this fragment inflates.
   */
  @UiThread
  public MallJxFragment_ViewBinding(final MallJxFragment target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", XBanner.class);
    target.mrv_mall_jyb = Utils.findRequiredViewAsType(source, R.id.mrv_mall_jyb, "field 'mrv_mall_jyb'", RecyclerViewUtil.class);
    target.mrv_mall_zyb = Utils.findRequiredViewAsType(source, R.id.mrv_mall_zyb, "field 'mrv_mall_zyb'", RecyclerViewUtil.class);
    target.mrv_mall_hwb = Utils.findRequiredViewAsType(source, R.id.mrv_mall_hwb, "field 'mrv_mall_hwb'", RecyclerViewUtil.class);
    target.mrv_mall_xpzq = Utils.findRequiredViewAsType(source, R.id.mrv_mall_xpzq, "field 'mrv_mall_xpzq'", RecyclerViewUtil.class);
    target.mrv_mall_rmpp = Utils.findRequiredViewAsType(source, R.id.mrv_mall_rmpp, "field 'mrv_mall_rmpp'", RecyclerViewUtil.class);
    target.mrv_mall_jbzhs = Utils.findRequiredViewAsType(source, R.id.mrv_mall_jbzhs, "field 'mrv_mall_jbzhs'", RecyclerViewUtil.class);
    target.mrv_mall_yfsyzm = Utils.findRequiredViewAsType(source, R.id.mrv_mall_yfsyzm, "field 'mrv_mall_yfsyzm'", RecyclerViewUtil.class);
    target.mrv_mall_cnxh = Utils.findRequiredViewAsType(source, R.id.mrv_mall_cnxh, "field 'mrv_mall_cnxh'", RecyclerViewUtil.class);
    view = Utils.findRequiredView(source, R.id.btn_xpzq_more, "method 'onclick'");
    view2131230877 = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks before calling doClick.
    // Both buttons share target.onclick, so that method must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rmpp_more, "method 'onclick'");
    view2131230871 = view;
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
    // The fragment is copied to a local first so the binding can be marked cleared and the
    // fragment's fields can still be reset afterwards.
    MallJxFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mrv_mall_jyb = null;
    target.mrv_mall_zyb = null;
    target.mrv_mall_hwb = null;
    target.mrv_mall_xpzq = null;
    target.mrv_mall_rmpp = null;
    target.mrv_mall_jbzhs = null;
    target.mrv_mall_yfsyzm = null;
    target.mrv_mall_cnxh = null;

    // The listeners are detached because each anonymous listener captures the fragment, which
    // would otherwise stay reachable through the buttons.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
  }
}
