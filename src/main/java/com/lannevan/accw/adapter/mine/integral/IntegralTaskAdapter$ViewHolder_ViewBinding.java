/*
 * Connects an IntegralTaskAdapter row holder to its four text views. The constructor finds each
 * view by id in the row and assigns it to the matching holder field, and unbind clears the target
 * and every field. ButterKnife.bind reaches this class by appending _ViewBinding to the holder's
 * name.
 */
package com.lannevan.accw.adapter.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class IntegralTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralTaskAdapter.ViewHolder target;

  @UiThread
  public IntegralTaskAdapter$ViewHolder_ViewBinding(IntegralTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the inflated layout or the
    // view is not a TextView.
    target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
    target.tv_task_points = Utils.findRequiredViewAsType(source, R.id.tv_task_points, "field 'tv_task_points'", TextView.class);
    target.tv_task_rule = Utils.findRequiredViewAsType(source, R.id.tv_task_rule, "field 'tv_task_rule'", TextView.class);
    target.tv_task_num = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'tv_task_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralTaskAdapter.ViewHolder target = this.target;
    // Clearing target first makes any repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_task_name = null;
    target.tv_task_points = null;
    target.tv_task_rule = null;
    target.tv_task_num = null;
  }
}
