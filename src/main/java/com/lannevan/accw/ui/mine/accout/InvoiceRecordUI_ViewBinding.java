/*
 * Binds InvoiceRecordUI's rlvFprecord field to the rlv_fprecord view and nulls it again in
 * unbind(). There are no listeners to install or remove.
 */
package com.lannevan.accw.ui.mine.accout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class InvoiceRecordUI_ViewBinding implements Unbinder {
  private InvoiceRecordUI target;

  @UiThread
  public InvoiceRecordUI_ViewBinding(InvoiceRecordUI target) {
    // Uses the window's decor view as the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRecordUI_ViewBinding(InvoiceRecordUI target, View source) {
    this.target = target;

    // A missing rlv_fprecord id or a view of another type fails here at bind time.
    target.rlvFprecord = Utils.findRequiredViewAsType(source, R.id.rlv_fprecord, "field 'rlvFprecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRecordUI target = this.target;
    // Calling unbind twice throws rather than clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvFprecord = null;
  }
}
