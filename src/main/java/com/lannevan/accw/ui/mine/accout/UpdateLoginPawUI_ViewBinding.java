/*
 * Binds the UpdateLoginPawUI screen's views with ButterKnife. It looks up the next button, the two
 * inputs and the code text, stores them in the activity's fields, and sends clicks on the button
 * and the code text to onViewClicked through debouncing listeners. unbind clears the fields and
 * detaches both listeners, and it throws if it is called a second time.
 */
package com.lannevan.accw.ui.mine.accout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class UpdateLoginPawUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private UpdateLoginPawUI target;

  /**
   * Holds the bt_next view so unbind can detach its listener without going through the target.
   */
  private View view2131230832;

  private View view2131231747;

  @UiThread
  public UpdateLoginPawUI_ViewBinding(UpdateLoginPawUI target) {
    // Uses the activity's decor view as the lookup root, so it must run after the layout has been
    // set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateLoginPawUI_ViewBinding(final UpdateLoginPawUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if bt_next is missing, so a layout without this id fails at bind
    // time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view2131230832 = view;
    // Both listeners call the same onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view2131231747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateLoginPawUI target = this.target;
    // A binding can be cleared only once; a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btNext = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;

    // Listeners are removed after the fields are nulled, using the views kept in this object.
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131231747.setOnClickListener(null);
    view2131231747 = null;
  }
}
