/*
 * Wires the five views of a MyFollowAdapter row, including the rt_persnol container, into its
 * ViewHolder fields. The constructor looks up and casts each id from source onto target. unbind
 * releases target and nulls the same fields.
 */
package com.lannevan.accw.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class MyFollowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFollowAdapter.ViewHolder target;

  @UiThread
  public MyFollowAdapter$ViewHolder_ViewBinding(MyFollowAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // rt_persnol is cast to RelativeLayout, so the layout must declare that id as a RelativeLayout
    // or binding fails.
    target.rt_persnol = Utils.findRequiredViewAsType(source, R.id.rt_persnol, "field 'rt_persnol'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.imgHead = null;
    target.tvName = null;
    target.tvSign = null;
    target.tvStatus = null;
    target.rt_persnol = null;
  }
}
