/*
 * Connects a CartUI to its layout. The constructor stores the title button, the two top buttons,
 * both lists, the recommendation container, the two bottom bars and their select-all images in the
 * activity's fields. It routes clicks on the two top buttons and the checkout button to onclick.
 * unbind nulls those fields and detaches the three listeners. The one-argument constructor
 * searches from the window's decor view. A second unbind throws.
 */
package com.lannevan.accw.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class CartUI_ViewBinding implements Unbinder {
  private CartUI target;

  /**
   * The three click-source views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View btnTypeZyView;

  private View btnTypeDsfView;

  private View btnGoPayView;

  @UiThread
  public CartUI_ViewBinding(CartUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartUI_ViewBinding(final CartUI target, View source) {
    this.target = target;

    View view;
    // Only stored. This binding attaches no listener to the title button; its taps reach the
    // activity through gotoClick instead.
    target.tv_goto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tv_goto'", TextView.class);
    // The description string appears in the error raised if the id is missing or the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_type_zy, "field 'btn_type_zy' and method 'onclick'");
    target.btn_type_zy = Utils.castView(view, R.id.btn_type_zy, "field 'btn_type_zy'", TextView.class);
    btnTypeZyView = view;
    // Debouncing filters rapid repeat taps before they reach onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_dsf, "field 'btn_type_dsf' and method 'onclick'");
    target.btn_type_dsf = Utils.castView(view, R.id.btn_type_dsf, "field 'btn_type_dsf'", TextView.class);
    btnTypeDsfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Both lists are bound as RecyclerViewUtil, so the layout must declare that view class for
    // these ids.
    target.mrv_cart = Utils.findRequiredViewAsType(source, R.id.mrv_cart, "field 'mrv_cart'", RecyclerViewUtil.class);
    target.ll_tjsp = Utils.findRequiredViewAsType(source, R.id.ll_tjsp, "field 'll_tjsp'", LinearLayout.class);
    target.mrv_tjsp = Utils.findRequiredViewAsType(source, R.id.mrv_tjsp, "field 'mrv_tjsp'", RecyclerViewUtil.class);
    // Both bottom bars are bound so gotoClick can swap their visibility. Their select-all images
    // get no listeners here.
    target.ll_bottom_normal = Utils.findRequiredViewAsType(source, R.id.ll_bottom_normal, "field 'll_bottom_normal'", LinearLayout.class);
    target.btn_allSelNomal = Utils.findRequiredViewAsType(source, R.id.btn_allSelNomal, "field 'btn_allSelNomal'", ImageView.class);
    target.ll_bottom_delete = Utils.findRequiredViewAsType(source, R.id.ll_bottom_delete, "field 'll_bottom_delete'", LinearLayout.class);
    target.btn_allSelDelete = Utils.findRequiredViewAsType(source, R.id.btn_allSelDelete, "field 'btn_allSelDelete'", ImageView.class);
    // Checkout is only a click source; CartUI has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_goPay, "method 'onclick'");
    btnGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartUI target = this.target;
    // Nulling target before clearing the fields makes any repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the activity stops holding its layout's views.
    target.tv_goto = null;
    target.btn_type_zy = null;
    target.btn_type_dsf = null;
    target.mrv_cart = null;
    target.ll_tjsp = null;
    target.mrv_tjsp = null;
    target.ll_bottom_normal = null;
    target.btn_allSelNomal = null;
    target.ll_bottom_delete = null;
    target.btn_allSelDelete = null;

    // Removing the listeners breaks the view-to-activity reference held by each anonymous
    // listener.
    btnTypeZyView.setOnClickListener(null);
    btnTypeZyView = null;
    btnTypeDsfView.setOnClickListener(null);
    btnTypeDsfView = null;
    btnGoPayView.setOnClickListener(null);
    btnGoPayView = null;
  }
}
