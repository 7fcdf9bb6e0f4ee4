/*
 * Binds the four views of a SignInDateAdapter row holder. The constructor looks them up by id in
 * the row and stores them on the holder, and unbind clears them once, failing if called again.
 * ButterKnife.bind finds this class by the holder's name plus _ViewBinding.
 */
package com.lannevan.accw.adapter.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class SignInDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignInDateAdapter.ViewHolder target;

  @UiThread
  public SignInDateAdapter$ViewHolder_ViewBinding(SignInDateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // view_line uses findRequiredView with no type check, because the holder field is a plain
    // View.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rl_date_bg = Utils.findRequiredViewAsType(source, R.id.rl_date_bg, "field 'rl_date_bg'", RelativeLayout.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInDateAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_line = null;
    target.rl_date_bg = null;
    target.tv_integral = null;
    target.tv_date = null;
  }
}
