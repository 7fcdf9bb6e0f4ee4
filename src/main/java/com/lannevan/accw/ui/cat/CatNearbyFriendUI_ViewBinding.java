/*
 * Binds the grid RecyclerView and SmartRefreshLayout fields of CatNearbyFriendUI to views found by
 * id, and releases them on unbind.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;

public class CatNearbyFriendUI_ViewBinding implements Unbinder {
  private CatNearbyFriendUI target;

  @UiThread
  public CatNearbyFriendUI_ViewBinding(CatNearbyFriendUI target) {
    // For an activity, the lookup root is the window's decor view, so both ids must be somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatNearbyFriendUI_ViewBinding(CatNearbyFriendUI target, View source) {
    this.target = target;

    target.friend_xr = Utils.findRequiredViewAsType(source, R.id.friend_xr, "field 'friend_xr'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatNearbyFriendUI target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friend_xr = null;
    target.smartRefresh = null;
  }
}
