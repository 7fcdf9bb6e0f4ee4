/*
 * Looks up the praise_user list for PraiseUserUi by id under a root view, by default the window's
 * decor view, and nulls it again in unbind. A missing or wrongly typed view fails at bind time.
 * unbind throws if it is called twice, because target is cleared on the first call.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class PraiseUserUi_ViewBinding implements Unbinder {
  private PraiseUserUi target;

  @UiThread
  public PraiseUserUi_ViewBinding(PraiseUserUi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PraiseUserUi_ViewBinding(PraiseUserUi target, View source) {
    this.target = target;

    target.praise_user = Utils.findRequiredViewAsType(source, R.id.praise_user, "field 'praise_user'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PraiseUserUi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.praise_user = null;
  }
}
