/*
 * Binds the refresh layout and the list of ParticipateUserUI by id under a root view, which
 * defaults to the activity's decor view, and nulls both fields in unbind. Both views are required,
 * so a missing id or a wrong type fails at bind time. A second unbind throws because target is
 * cleared first.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;

public class ParticipateUserUI_ViewBinding implements Unbinder {
  private ParticipateUserUI target;

  @UiThread
  public ParticipateUserUI_ViewBinding(ParticipateUserUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticipateUserUI_ViewBinding(ParticipateUserUI target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipateUserUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.rl = null;
  }
}
