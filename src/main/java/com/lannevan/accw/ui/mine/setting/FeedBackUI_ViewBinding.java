/*
 * Connects FeedBackUI's text input field to the et_content view of its window, and clears it in
 * unbind, which may run only once.
 */
package com.lannevan.accw.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class FeedBackUI_ViewBinding implements Unbinder {
  private FeedBackUI target;

  @UiThread
  public FeedBackUI_ViewBinding(FeedBackUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackUI_ViewBinding(FeedBackUI target, View source) {
    this.target = target;

    // Fails with an exception that names etContent if the view is absent or is not an EditText.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call stops at the check above.
    this.target = null;

    target.etContent = null;
  }
}
