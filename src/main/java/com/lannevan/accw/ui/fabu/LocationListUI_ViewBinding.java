/*
 * Wires LocationListUI's annotated fields to its layout views and routes tv_cancel clicks to
 * onViewClicked; unbind later clears those references and the click listener.
 */
package com.lannevan.accw.ui.fabu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.lannevan.accw.R;

public class LocationListUI_ViewBinding implements Unbinder {
  private LocationListUI target;

  private View tvCancelView;

  @UiThread
  public LocationListUI_ViewBinding(LocationListUI target) {
    // With no source view given, views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationListUI_ViewBinding(final LocationListUI target, View source) {
    this.target = target;

    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // tv_cancel is fetched once and used both as the tvCancel field and as the click target, and
    // kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlvLocation = Utils.findRequiredViewAsType(source, R.id.rlv_location, "field 'rlvLocation'", RecyclerView.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationListUI target = this.target;
    // Unbinding twice fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.tvCancel = null;
    target.rlvLocation = null;
    target.mapview = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
