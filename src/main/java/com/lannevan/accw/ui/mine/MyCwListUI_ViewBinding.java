/*
 * Binds MyCwListUI's three view fields to views found by id and routes clicks on the create button
 * to onViewClicked. unbind later clears those fields and the listener.
 */
package com.lannevan.accw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class MyCwListUI_ViewBinding implements Unbinder {
  private MyCwListUI target;

  private View btnCreatView;

  @UiThread
  public MyCwListUI_ViewBinding(MyCwListUI target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCwListUI_ViewBinding(final MyCwListUI target, View source) {
    this.target = target;

    target.rlvCw = Utils.findRequiredViewAsType(source, R.id.rlv_cw, "field 'rlvCw'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_creat, "field 'btnCreat' and method 'onViewClicked'");
    target.btnCreat = Utils.castView(view, R.id.btn_creat, "field 'btnCreat'", Button.class);
    btnCreatView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so onViewClicked does not open
    // CreateCwcwUI several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCwListUI target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCw = null;
    target.btnCreat = null;
    target.ivEmpty = null;

    // Removing the listener drops the button's reference to the activity held by the click
    // handler.
    btnCreatView.setOnClickListener(null);
    btnCreatView = null;
  }
}
