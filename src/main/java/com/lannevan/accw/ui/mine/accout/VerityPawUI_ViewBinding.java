/*
 * Connects VerityPawUI's annotated fields to views found under a root view, and sends clicks on
 * tv_code and bt_next to its onViewClicked. The two clickable views are kept in fields so that
 * unbind can remove their listeners and null every bound field.
 */
package com.lannevan.accw.ui.mine.accout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class VerityPawUI_ViewBinding implements Unbinder {
  private VerityPawUI target;

  private View tvCodeClickView;
  private View btNextClickView;

  @UiThread
  public VerityPawUI_ViewBinding(VerityPawUI target) {
    // Uses the window's decor view as the root, so it needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerityPawUI_ViewBinding(final VerityPawUI target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeClickView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a double tap does not send two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ltSjh = Utils.findRequiredViewAsType(source, R.id.lt_sjh, "field 'ltSjh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerityPawUI target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.btNext = null;
    target.ltSjh = null;

    // Detaching the listeners stops the views from keeping a reference to the activity.
    tvCodeClickView.setOnClickListener(null);
    tvCodeClickView = null;
    btNextClickView.setOnClickListener(null);
    btNextClickView = null;
  }
}
