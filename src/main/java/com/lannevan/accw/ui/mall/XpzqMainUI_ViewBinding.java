/*
 * Binds XpzqMainUI's GridView field from the layout and releases it again on unbind, with no click
 * handling.
 */
package com.lannevan.accw.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class XpzqMainUI_ViewBinding implements Unbinder {
  private XpzqMainUI target;

  @UiThread
  public XpzqMainUI_ViewBinding(XpzqMainUI target) {
    // The decor view is the root that is searched, so the whole window's layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XpzqMainUI_ViewBinding(XpzqMainUI target, View source) {
    this.target = target;

    // Fails during binding if gv_xpzq is missing or is not a GridView.
    target.gv_xpzq = Utils.findRequiredViewAsType(source, R.id.gv_xpzq, "field 'gv_xpzq'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XpzqMainUI target = this.target;
    // A repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_xpzq = null;
  }
}
