/*
 * Generated view binding that looks up the listView of a WithdrawalRecordUI screen, assigns it to
 * the screen's field, and clears that field again on unbind.
 */
package com.lannevan.accw.ui.mine.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

public class WithdrawalRecordUI_ViewBinding implements Unbinder {
  private WithdrawalRecordUI target;

  @UiThread
  public WithdrawalRecordUI_ViewBinding(WithdrawalRecordUI target) {
    // With no source given, the window's decor view is the root searched, so the screen's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalRecordUI_ViewBinding(WithdrawalRecordUI target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalRecordUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
