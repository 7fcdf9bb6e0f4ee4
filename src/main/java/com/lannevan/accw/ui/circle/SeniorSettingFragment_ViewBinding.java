/*
 * Wires SeniorSettingFragment's views to its fields and routes clicks on the publish label to
 * target.onClick. There is no one-argument constructor, so the caller must pass the fragment's
 * inflated root as source. The clicked view is kept in view2131231438 so unbind can detach the
 * listener it set; otherwise the view would keep holding the fragment through the anonymous
 * listener.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.SwitchView;

public class SeniorSettingFragment_ViewBinding implements Unbinder {
  private SeniorSettingFragment target;

  private View view2131231438;

  @UiThread
  public SeniorSettingFragment_ViewBinding(final SeniorSettingFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.release_senior, "field 'release_senior' and method 'onClick'");
    target.release_senior = Utils.castView(view, R.id.release_senior, "field 'release_senior'", TextView.class);
    view2131231438 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one has been handled, which
    // limits duplicate publish requests from quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.repeatvote = Utils.findRequiredViewAsType(source, R.id.repeatvote, "field 'repeatvote'", SwitchView.class);
    target.showvotenum = Utils.findRequiredViewAsType(source, R.id.showvotenum, "field 'showvotenum'", SwitchView.class);
    target.showvoteresult = Utils.findRequiredViewAsType(source, R.id.showvoteresult, "field 'showvoteresult'", SwitchView.class);
    target.ispictureofvoter = Utils.findRequiredViewAsType(source, R.id.ispictureofvoter, "field 'ispictureofvoter'", SwitchView.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", SwitchView.class);
    target.votenumtotal = Utils.findRequiredViewAsType(source, R.id.votenumtotal, "field 'votenumtotal'", EditText.class);
    target.votenumday = Utils.findRequiredViewAsType(source, R.id.votenumday, "field 'votenumday'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeniorSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.release_senior = null;
    target.repeatvote = null;
    target.showvotenum = null;
    target.showvoteresult = null;
    target.ispictureofvoter = null;
    target.open = null;
    target.votenumtotal = null;
    target.votenumday = null;

    view2131231438.setOnClickListener(null);
    view2131231438 = null;
  }
}
