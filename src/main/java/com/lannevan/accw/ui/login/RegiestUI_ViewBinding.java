/*
 * Connects a RegiestUI to its layout. The constructor looks up each required view by id, stores
 * the typed ones in the activity's fields, and routes clicks on the next, code and agreement-link
 * views to onViewClicked. unbind reverses this. The three clickable views are also held here so
 * their listeners can be detached later, independently of the activity's fields. The one-argument
 * constructor searches from the window's decor view. unbind can succeed once; a second call
 * throws.
 */
package com.lannevan.accw.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class RegiestUI_ViewBinding implements Unbinder {
  private RegiestUI target;

  /**
   * Kept here, separately from target's fields, so unbind can still reach the view to clear its
   * listener after those fields are nulled.
   */
  private View btNextView;

  private View tvCodeView;

  private View tvRegiestView;

  @UiThread
  public RegiestUI_ViewBinding(RegiestUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegiestUI_ViewBinding(final RegiestUI target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, and is used in the
    // error raised when the id is absent or has the wrong type.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    // A debouncing listener filters rapid repeat taps, so a quick double tap on next does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tvCode is both a field, so the countdown can change its text, and a click source for
    // requesting a code.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'etInvite'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The agreement link is only a click source. It has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_regiest, "method 'onViewClicked'");
    tvRegiestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegiestUI target = this.target;
    // Clearing this.target first makes a second unbind fail immediately instead of acting on stale
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout's views.
    target.btNext = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.etInvite = null;
    target.checkbox = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // classes.
    btNextView.setOnClickListener(null);
    btNextView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvRegiestView.setOnClickListener(null);
    tvRegiestView = null;
  }
}
