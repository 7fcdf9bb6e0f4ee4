/*
 * Binds InvoiceManagerUI's one RecyclerView field to the rlv_invoice view and clears it again in
 * unbind(). No click listeners are set up, so unbind only nulls the field.
 */
package com.lannevan.accw.ui.mine.accout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class InvoiceManagerUI_ViewBinding implements Unbinder {
  private InvoiceManagerUI target;

  @UiThread
  public InvoiceManagerUI_ViewBinding(InvoiceManagerUI target) {
    // Searches under the window's decor view, which requires the layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceManagerUI_ViewBinding(InvoiceManagerUI target, View source) {
    this.target = target;

    // Fails at bind time if rlv_invoice is missing or is not a RecyclerView.
    target.rlvInvoice = Utils.findRequiredViewAsType(source, R.id.rlv_invoice, "field 'rlvInvoice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceManagerUI target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvInvoice = null;
  }
}
