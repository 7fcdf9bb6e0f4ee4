/*
 * Connects a ListExampleAdapter row holder to its layout: the constructor finds the text view by
 * id and stores it in the holder, and unbind sets that field back to null.
 */
package com.lannevan.accw.adapter.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class ListExampleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListExampleAdapter.ViewHolder target;

  @UiThread
  public ListExampleAdapter$ViewHolder_ViewBinding(ListExampleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming tvContent if the row has no tv_content view or that view is
    // not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListExampleAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
