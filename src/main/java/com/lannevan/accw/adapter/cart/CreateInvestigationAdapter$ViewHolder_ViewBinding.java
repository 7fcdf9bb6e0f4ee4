/*
 * Wires a CreateInvestigationAdapter.ViewHolder to its question row. The constructor stores the
 * title text and the options list, then finds the copy, move-up, move-down, remove and edit
 * buttons and routes a tap on any of them to the holder's single onClick, which tells them apart
 * by view id. Each button is kept in its own field so that unbind can detach its listener and drop
 * the reference. The listeners extend Butter Knife's debouncing listener, which drops a click that
 * arrives right after another one.
 */
package com.lannevan.accw.adapter.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class CreateInvestigationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateInvestigationAdapter.ViewHolder target;

  /**
   * Button references are held only so that unbind can remove their listeners.
   */
  private View view2131231124;

  private View view2131231331;

  private View view2131231332;

  private View view2131231119;

  private View view2131231120;

  @UiThread
  public CreateInvestigationAdapter$ViewHolder_ViewBinding(final CreateInvestigationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // One local is reused for each button lookup and then copied into that button's field.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.activityResearchAbcdDtos = Utils.findRequiredViewAsType(source, R.id.activityResearchAbcdDtos, "field 'activityResearchAbcdDtos'", RecyclerView.class);
    // The description names the handler method, so a missing id reports which click binding could
    // not be made.
    view = Utils.findRequiredView(source, R.id.item_copy, "method 'onClick'");
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_up, "method 'onClick'");
    view2131231332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_down, "method 'onClick'");
    view2131231331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_remove, "method 'onClick'");
    view2131231124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_edit, "method 'onClick'");
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateInvestigationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.activityResearchAbcdDtos = null;

    // Detaching each listener before dropping its reference stops the row's buttons from calling
    // into the released holder.
    view2131231124.setOnClickListener(null);
    view2131231124 = null;
    view2131231331.setOnClickListener(null);
    view2131231331 = null;
    view2131231332.setOnClickListener(null);
    view2131231332 = null;
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
  }
}
