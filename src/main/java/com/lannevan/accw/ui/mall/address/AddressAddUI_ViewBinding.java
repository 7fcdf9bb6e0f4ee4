/*
 * Connects AddressAddUI's fields and clicks to the views in its layout. The constructor finds each
 * view by id under the source view and assigns it to the matching field. It sends taps on the
 * region text, the default switch and the save button to onViewClicked. unbind reverses all of
 * this.
 */
package com.lannevan.accw.ui.mall.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class AddressAddUI_ViewBinding implements Unbinder {
  private AddressAddUI target;

  private View viewTvArea;
  private View viewIvIsdDefault;
  private View viewBtnAddress;

  @UiThread
  public AddressAddUI_ViewBinding(AddressAddUI target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddUI_ViewBinding(final AddressAddUI target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // The lookup throws if the id is missing from the layout; the description string names the
    // field and method for that message.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    viewTvArea = view;
    // DebouncingOnClickListener ignores a tap that comes right after another, which keeps a quick
    // double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_isdDefault, "field 'iv_isdDefault' and method 'onViewClicked'");
    target.iv_isdDefault = Utils.castView(view, R.id.iv_isdDefault, "field 'iv_isdDefault'", ImageView.class);
    viewIvIsdDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button has a listener but no field, so the view is kept here only so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'onViewClicked'");
    viewBtnAddress = view;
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
    AddressAddUI target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_phone = null;
    target.tv_area = null;
    target.et_address = null;
    target.iv_isdDefault = null;

    // Removing the listeners drops the views' references back to the activity.
    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
    viewIvIsdDefault.setOnClickListener(null);
    viewIvIsdDefault = null;
    viewBtnAddress.setOnClickListener(null);
    viewBtnAddress = null;
  }
}
