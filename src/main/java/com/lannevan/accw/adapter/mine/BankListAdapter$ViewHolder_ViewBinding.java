/*
 * Connects a BankListAdapter row holder to its layout: the constructor finds the bank name and
 * card number text views by id and stores them in the holder, and unbind nulls them.
 */
package com.lannevan.accw.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class BankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankListAdapter.ViewHolder target;

  @UiThread
  public BankListAdapter$ViewHolder_ViewBinding(BankListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if item_bank lacks either id or holds another view type there.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvBankNum = null;
  }
}
