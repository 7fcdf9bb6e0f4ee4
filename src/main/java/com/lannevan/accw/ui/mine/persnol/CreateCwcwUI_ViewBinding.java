/*
 * Connects the views of the CreateCwcwUI screen to that screen's fields and its click handler, and
 * later releases them. The constructor finds each required view by id under a root view and casts
 * it to the declared widget type. It stores the view in the matching field of the target. Every
 * view except the EditText also gets a debouncing click listener that forwards to
 * target.onViewClicked. The private View fields keep those clickable views so that unbind can
 * detach their listeners. unbind may run only once, after the constructor has finished.
 */
package com.lannevan.accw.ui.mine.persnol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

/**
 * Holds the screen it was built for and one reference per clickable view, and implements Unbinder
 * so the owner can release all of them together.
 */
public class CreateCwcwUI_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value means the bindings have
   * already been released.
   */
  private CreateCwcwUI target;

  /**
   * Each of the sixteen View fields holds one view that received a click listener, here the iv_pet
   * view, so unbind can remove that listener again.
   */
  private View view7f0905cd;

  private View view7f0905ca;

  private View view7f0905d1;

  private View view7f0905c7;

  private View view7f0905ce;

  private View view7f0905d3;

  private View view7f0905d6;

  private View view7f0905d9;

  private View view7f0905d7;

  private View view7f0905df;

  private View view7f0905e0;

  private View view7f0905d0;

  private View view7f0905cf;

  private View view7f0905da;

  private View view7f0905d4;

  private View view7f0905db;

  /**
   * Binds against the activity's own window, so the layout must already be installed before this
   * runs or the lookups below will fail.
   */
  @UiThread
  public CreateCwcwUI_ViewBinding(CreateCwcwUI target) {
    // The decor view is the window's top-level view, so every id in the layout can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCwcwUI_ViewBinding(final CreateCwcwUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing; the description
    // string names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_pet, "field 'ivPet' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout and field type that
    // disagree fail here rather than at a later cast.
    target.ivPet = Utils.castView(view, R.id.iv_pet, "field 'ivPet'", ImageView.class);
    view7f0905cd = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's re-enable has run on the main thread, and this applies across all bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All sixteen listeners call the same handler, so onViewClicked has to tell the sources
        // apart through v, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pet, "field 'tvPet' and method 'onViewClicked'");
    target.tvPet = Utils.castView(view, R.id.tv_pet, "field 'tvPet'", TextView.class);
    view7f0905ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view7f0905d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pz, "field 'tvPz' and method 'onViewClicked'");
    target.tvPz = Utils.castView(view, R.id.tv_pz, "field 'tvPz'", TextView.class);
    view7f0905c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onViewClicked'");
    target.tvBirth = Utils.castView(view, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    view7f0905ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view7f0905d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xtrz, "field 'ivXtrz' and method 'onViewClicked'");
    target.ivXtrz = Utils.castView(view, R.id.iv_xtrz, "field 'ivXtrz'", ImageView.class);
    view7f0905d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xtrz, "field 'tvXtrz' and method 'onViewClicked'");
    target.tvXtrz = Utils.castView(view, R.id.tv_xtrz, "field 'tvXtrz'", TextView.class);
    view7f0905d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text field gets no click listener, so it has no View field here and unbind only clears
    // its screen field.
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view7f0905d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onViewClicked'");
    target.tvWeight = Utils.castView(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    view7f0905df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ymsj, "field 'tvYmsj' and method 'onViewClicked'");
    target.tvYmsj = Utils.castView(view, R.id.tv_ymsj, "field 'tvYmsj'", TextView.class);
    view7f0905e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qcsj, "field 'tvQcsj' and method 'onViewClicked'");
    target.tvQcsj = Utils.castView(view, R.id.tv_qcsj, "field 'tvQcsj'", TextView.class);
    view7f0905d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jy, "field 'tvJy' and method 'onViewClicked'");
    target.tvJy = Utils.castView(view, R.id.tv_jy, "field 'tvJy'", TextView.class);
    view7f0905cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "field 'tvYs' and method 'onViewClicked'");
    target.tvYs = Utils.castView(view, R.id.tv_ys, "field 'tvYs'", TextView.class);
    view7f0905da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pd, "field 'tvPd' and method 'onViewClicked'");
    target.tvPd = Utils.castView(view, R.id.tv_pd, "field 'tvPd'", TextView.class);
    view7f0905d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The save button goes through the same handler as the other views; pressing it twice quickly
    // leads to a single call because of the debouncing.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f0905db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Callers must call this at most once and should call it when the screen is torn down, so the
   * binding stops holding views and the screen.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateCwcwUI target = this.target;
    // A second call finds target already null and throws, which makes a double release visible
    // instead of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a call from within this method would take the
    // already-cleared path above.
    this.target = null;

    // Resetting all seventeen screen fields lets the views be collected even if the screen object
    // is still reachable elsewhere.
    target.ivPet = null;
    target.tvPet = null;
    target.tvType = null;
    target.tvPz = null;
    target.tvBirth = null;
    target.tvName = null;
    target.ivXtrz = null;
    target.tvXtrz = null;
    target.etInfo = null;
    target.tvAddress = null;
    target.tvWeight = null;
    target.tvYmsj = null;
    target.tvQcsj = null;
    target.tvJy = null;
    target.tvYs = null;
    target.tvPd = null;
    target.btnSave = null;

    // Each listener captures target, so leaving it attached would keep the screen reachable
    // through the view; removing it and dropping the field breaks that link.
    view7f0905cd.setOnClickListener(null);
    view7f0905cd = null;
    view7f0905ca.setOnClickListener(null);
    view7f0905ca = null;
    view7f0905d1.setOnClickListener(null);
    view7f0905d1 = null;
    view7f0905c7.setOnClickListener(null);
    view7f0905c7 = null;
    view7f0905ce.setOnClickListener(null);
    view7f0905ce = null;
    view7f0905d3.setOnClickListener(null);
    view7f0905d3 = null;
    view7f0905d6.setOnClickListener(null);
    view7f0905d6 = null;
    view7f0905d9.setOnClickListener(null);
    view7f0905d9 = null;
    view7f0905d7.setOnClickListener(null);
    view7f0905d7 = null;
    view7f0905df.setOnClickListener(null);
    view7f0905df = null;
    view7f0905e0.setOnClickListener(null);
    view7f0905e0 = null;
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
    view7f0905cf.setOnClickListener(null);
    view7f0905cf = null;
    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f0905d4.setOnClickListener(null);
    view7f0905d4 = null;
    // After this line the binding holds neither the screen nor any of its views.
    view7f0905db.setOnClickListener(null);
    view7f0905db = null;
  }
}
