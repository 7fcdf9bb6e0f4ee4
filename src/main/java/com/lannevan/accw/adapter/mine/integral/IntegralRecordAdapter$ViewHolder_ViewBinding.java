/*
 * Wires the three text views of an IntegralRecordAdapter row holder. The constructor looks each
 * one up by id in the row view and stores it on the holder, and unbind drops those references
 * again. ButterKnife.bind locates this class through the holder's name with _ViewBinding appended.
 */
package com.lannevan.accw.adapter.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class IntegralRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralRecordAdapter.ViewHolder target;

  @UiThread
  public IntegralRecordAdapter$ViewHolder_ViewBinding(IntegralRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view is not a TextView.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRecordAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_time = null;
    target.tv_point = null;
  }
}
