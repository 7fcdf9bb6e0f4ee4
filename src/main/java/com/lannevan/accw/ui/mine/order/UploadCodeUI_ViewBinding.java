/*
 * Injects the code EditText into UploadCodeUI and gives the submit button a debounced listener
 * that calls onViewClicked. The submit button is kept only in a private field of this binding,
 * which unbind uses to remove the listener before dropping the reference. The EditText field is
 * nulled on the activity itself.
 */
package com.lannevan.accw.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class UploadCodeUI_ViewBinding implements Unbinder {
  private UploadCodeUI target;

  private View view7f080278;

  @UiThread
  public UploadCodeUI_ViewBinding(UploadCodeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadCodeUI_ViewBinding(final UploadCodeUI target, View source) {
    this.target = target;

    View view;
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // The button is looked up before its listener is set, so a missing button throws during
    // binding, not on the first tap.
    view = Utils.findRequiredView(source, R.id.tv_submit_button, "method 'onViewClicked'");
    view7f080278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCodeUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_code = null;

    view7f080278.setOnClickListener(null);
    // The field is dropped only after the listener is cleared, since the listener is removed
    // through this reference.
    view7f080278 = null;
  }
}
