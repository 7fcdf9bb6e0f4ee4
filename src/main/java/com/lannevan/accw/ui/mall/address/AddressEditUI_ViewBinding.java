/*
 * Connects AddressEditUI's annotated fields and click handler to the views under a given root. The
 * constructor looks up each required view, casts it into the target's field, and gives the four
 * clickable views a debouncing listener that forwards to onViewClicked. It keeps those four views
 * so unbind can detach their listeners, clear the target's fields and drop the target; unbind
 * works only once.
 */
package com.lannevan.accw.ui.mall.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class AddressEditUI_ViewBinding implements Unbinder {
  private AddressEditUI target;

  /**
   * These four fields hold the back button, area text, default switch and save button, kept only
   * so unbind can remove their listeners.
   */
  private View view2131230842;

  private View view2131231724;

  private View view2131231168;

  private View view2131230837;

  @UiThread
  public AddressEditUI_ViewBinding(AddressEditUI target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditUI_ViewBinding(final AddressEditUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    view2131231724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_isdDefault, "field 'iv_isdDefault' and method 'onViewClicked'");
    target.iv_isdDefault = Utils.castView(view, R.id.iv_isdDefault, "field 'iv_isdDefault'", ImageView.class);
    view2131231168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button has no field, so only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'onViewClicked'");
    view2131230837 = view;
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
    AddressEditUI target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.et_name = null;
    target.et_phone = null;
    target.tv_area = null;
    target.et_address = null;
    target.iv_isdDefault = null;

    // Listeners are removed so the views no longer call into the released activity.
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131231724.setOnClickListener(null);
    view2131231724 = null;
    view2131231168.setOnClickListener(null);
    view2131231168 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
  }
}
