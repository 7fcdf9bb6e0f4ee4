/*
 * Binds OthetDtFragment's rlvDt to the view with id rlv_dt under a given root, failing with the
 * field name if it is missing or of another type. unbind sets that field to null and throws on a
 * second call, because the first call clears target.
 */
package com.lannevan.accw.fragment.mine.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class OthetDtFragment_ViewBinding implements Unbinder {
  private OthetDtFragment target;

  @UiThread
  public OthetDtFragment_ViewBinding(OthetDtFragment target, View source) {
    this.target = target;

    target.rlvDt = Utils.findRequiredViewAsType(source, R.id.rlv_dt, "field 'rlvDt'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OthetDtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvDt = null;
  }
}
