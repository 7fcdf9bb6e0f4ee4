/*
 * Butter Knife binding for PlatAcountUI. It binds the name input and the save button, and it sends
 * debounced save clicks to onViewClicked. unbind nulls both fields, detaches the listener, and
 * throws if the binding was already cleared.
 */
package com.lannevan.accw.ui.mine.accout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class PlatAcountUI_ViewBinding implements Unbinder {
  private PlatAcountUI target;

  /**
   * Holds the save button separately so its listener can still be removed after target.btnSave is
   * set to null.
   */
  private View view2131230872;

  @UiThread
  public PlatAcountUI_ViewBinding(PlatAcountUI target) {
    // Uses the decor view as the root, which works only once the activity's layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatAcountUI_ViewBinding(final PlatAcountUI target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131230872 = view;
    // Repeated taps in quick succession are filtered out, so putAccount is not called twice by a
    // double tap.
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
    PlatAcountUI target = this.target;
    // Nulling target first marks the binding as spent, so any later call fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.btnSave = null;

    // Detaching the listener drops the anonymous class's reference to the activity held by the
    // view.
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
  }
}
