/*
 * Binds the iv_ico and tv_count fields of a RmppMainAdapter.ViewHolder from its row view. unbind
 * sets both fields back to null and forbids a second call.
 */
package com.lannevan.accw.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class RmppMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RmppMainAdapter.ViewHolder target;

  @UiThread
  public RmppMainAdapter$ViewHolder_ViewBinding(RmppMainAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type, and the message names
    // the field that failed.
    target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RmppMainAdapter.ViewHolder target = this.target;
    // After this check target is set to null, so calling unbind again throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ico = null;
    target.tv_count = null;
  }
}
