/*
 * Connects FriendListUI's search field, cancel label, list and empty image to its fields. It
 * routes clicks on the cancel label and on tv_choice to onViewClicked through debouncing
 * listeners. unbind clears all of these once.
 */
package com.lannevan.accw.ui.fabu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class FriendListUI_ViewBinding implements Unbinder {
  private FriendListUI target;

  private View tvCancelView;

  /**
   * Only the view is held for tv_choice; the activity has no field for it.
   */
  private View tvChoiceView;

  @UiThread
  public FriendListUI_ViewBinding(FriendListUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendListUI_ViewBinding(final FriendListUI target, View source) {
    this.target = target;

    View view;
    // Views without click handlers are found and cast in one step, and a missing id or wrong type
    // raises an error named by the description.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvFrend = Utils.findRequiredViewAsType(source, R.id.rlv_frend, "field 'rlvFrend'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    // Bound for its click only, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_choice, "method 'onViewClicked'");
    tvChoiceView = view;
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
    FriendListUI target = this.target;
    // Calling unbind twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.tvCancel = null;
    target.rlvFrend = null;
    target.ivEmpty = null;

    // Listeners are removed so the views no longer keep the activity reachable.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvChoiceView.setOnClickListener(null);
    tvChoiceView = null;
  }
}
