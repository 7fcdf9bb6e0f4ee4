/*
 * Finds CreateInvestigationUi's list and five text views under the source view and stores them in
 * its fields. No clicks are bound here, since the activity sets its own listeners in initWidget.
 * unbind nulls the six fields and can be called only once.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class CreateInvestigationUi_ViewBinding implements Unbinder {
  private CreateInvestigationUi target;

  @UiThread
  public CreateInvestigationUi_ViewBinding(CreateInvestigationUi target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateInvestigationUi_ViewBinding(CreateInvestigationUi target, View source) {
    this.target = target;

    // Each call throws if the id is missing or its view is of another type.
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tv_task = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);
    target.add_investigation = Utils.findRequiredViewAsType(source, R.id.add_investigation, "field 'add_investigation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateInvestigationUi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeated unbind throw.
    this.target = null;

    target.rc = null;
    target.title = null;
    target.introduction = null;
    target.time = null;
    target.tv_task = null;
    target.add_investigation = null;
  }
}
