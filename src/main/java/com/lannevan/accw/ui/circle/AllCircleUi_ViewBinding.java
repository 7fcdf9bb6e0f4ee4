/*
 * Butter Knife binding that finds AllCircleUi's two list views by id and stores them in its
 * fields, then nulls them in unbind. unbind may be called only once per binding.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

public class AllCircleUi_ViewBinding implements Unbinder {
  private AllCircleUi target;

  @UiThread
  public AllCircleUi_ViewBinding(AllCircleUi target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCircleUi_ViewBinding(AllCircleUi target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted field name appears in
    // that error message.
    target.mrv_sort = Utils.findRequiredViewAsType(source, R.id.mrv_sort, "field 'mrv_sort'", RecyclerView.class);
    target.circle_all = Utils.findRequiredViewAsType(source, R.id.circle_all, "field 'circle_all'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCircleUi target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_sort = null;
    target.circle_all = null;
  }
}
