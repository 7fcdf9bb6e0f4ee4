/*
 * Connects ReleaseInvestigationUI's five input and label fields to their views in the inflated
 * layout, and clears them again on unbind. The one-argument constructor searches from the activity
 * window's decor view, while the two-argument one searches any root it is given. Each lookup is
 * required, so a layout without one of these ids, or with a different view type, makes binding
 * fail at once instead of leaving a null field.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class ReleaseInvestigationUI_ViewBinding implements Unbinder {
  private ReleaseInvestigationUI target;

  @UiThread
  public ReleaseInvestigationUI_ViewBinding(ReleaseInvestigationUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseInvestigationUI_ViewBinding(ReleaseInvestigationUI target, View source) {
    this.target = target;

    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", TextView.class);
        target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
        target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time,"field 'end_time'",TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseInvestigationUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.down = null;
    target.startTime = null;
      target.end_time = null;
    target.title = null;
    target.introduction = null;
  }
}
