/*
 * Binds a GzrFragment's inflated views to its fields and sends clicks on two of them to its
 * onViewClicked method, using Butter Knife's lookup helpers. The constructor finds each required
 * view in the root, casts it, and stores it on the target. It also keeps the two clickable views
 * so that unbind can later detach their listeners. unbind clears the target's fields, then the
 * listeners, and throws on a second call because target is already null.
 */
package com.lannevan.accw.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class GzrFragment_ViewBinding implements Unbinder {
  private GzrFragment target;

  /**
   * These click views are held here so that unbind can reset their listeners even after it has
   * cleared the target's own fields.
   */
  private View rtAddressClick;
  private View tvCancelClick;

  @UiThread
  public GzrFragment_ViewBinding(final GzrFragment target, View source) {
    this.target = target;

    View view;
    target.rlvGzr = Utils.findRequiredViewAsType(source, R.id.rlv_gzr, "field 'rlvGzr'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rt_address, "field 'rtAddress' and method 'onViewClicked'");
    target.rtAddress = Utils.castView(view, R.id.rt_address, "field 'rtAddress'", RelativeLayout.class);
    rtAddressClick = view;
    // Both listeners call the same onViewClicked, so that method has to tell rtAddress and
    // tvCancel apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GzrFragment target = this.target;
    // The first unbind nulls target, so a repeated call fails here before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvGzr = null;
    target.rtAddress = null;
    target.edtSearch = null;
    target.tvCancel = null;
    target.ivEmpty = null;

    rtAddressClick.setOnClickListener(null);
    rtAddressClick = null;
    tvCancelClick.setOnClickListener(null);
    tvCancelClick = null;
  }
}
