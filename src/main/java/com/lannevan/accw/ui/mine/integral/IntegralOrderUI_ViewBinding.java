/*
 * Binds the only view field of IntegralOrderUI, the XRecyclerView listView. It looks the view up
 * under the given root or the window's decor view, and unbind sets that field to null.
 */
package com.lannevan.accw.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

public class IntegralOrderUI_ViewBinding implements Unbinder {
  private IntegralOrderUI target;

  @UiThread
  public IntegralOrderUI_ViewBinding(IntegralOrderUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralOrderUI_ViewBinding(IntegralOrderUI target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderUI target = this.target;
    // Throws on a second call; the local copy lets the field be cleared after this.target is set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
