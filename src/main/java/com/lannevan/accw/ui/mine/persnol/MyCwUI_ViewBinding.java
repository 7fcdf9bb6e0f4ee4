/*
 * Wires MyCwUI's form to its layout. Sixteen views are injected as fields: thirteen of them are
 * also made clickable, while the info EditText and the two ImageViews are not, and two more views
 * are made clickable without any field. Each of the fifteen clickable views gets its own debounced
 * listener that passes the tapped view to the single onViewClicked(View), so that method gets one
 * argument to tell them apart. Each clickable view is also kept in a private field here, because
 * unbind needs it to detach the listener after the activity's fields are nulled.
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

public class MyCwUI_ViewBinding implements Unbinder {
  private MyCwUI target;

  /**
   * Each of these fifteen fields holds one clickable view, kept only so that unbind can clear its
   * listener. None of them is given to the activity.
   */
  private View view7f0801f2;

  private View view7f080156;

  private View view7f0801f3;

  private View view7f0801f4;

  private View view7f0801f6;

  private View view7f0801f7;

  private View view7f08014a;

  private View view7f0800f8;

  private View view7f080153;

  private View view7f080154;

  private View view7f080155;

  private View view7f08014b;

  private View view7f080150;

  private View view7f0801f9;

  private View view7f0801f8;

  @UiThread
  public MyCwUI_ViewBinding(MyCwUI target) {
    // The lookups start from the decor view, so every view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCwUI_ViewBinding(final MyCwUI target, View source) {
    this.target = target;

    View view;
    // Fetched once as a plain View, so the same reference can be cast into the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_ymtime, "field 'tvYmtime' and method 'onViewClicked'");
    // castView throws if this view is not a TextView, and the message names tvYmtime.
    target.tvYmtime = Utils.castView(view, R.id.tv_ymtime, "field 'tvYmtime'", TextView.class);
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on as p0, because every clickable view here calls the same
        // onViewClicked(View).
        target.onViewClicked(p0);
      }
    });
    // The same pattern as above, with the save button typed as Button.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f080156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etInfo only gets a field, so taps on it are not sent to onViewClicked.
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_qctime, "field 'tvQctime' and method 'onViewClicked'");
    target.tvQctime = Utils.castView(view, R.id.tv_qctime, "field 'tvQctime'", TextView.class);
    view7f0801f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnCreat is cast to Button, so the layout must hold a Button under this id.
    view = Utils.findRequiredView(source, R.id.btn_creat, "field 'btnCreat' and method 'onViewClicked'");
    target.btnCreat = Utils.castView(view, R.id.btn_creat, "field 'btnCreat'", Button.class);
    view7f0801f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Neither ImageView gets a listener here. Only rt_pet and rt_ance, further down, are clickable
    // without a field.
    target.ivAnce = Utils.findRequiredViewAsType(source, R.id.iv_ance, "field 'ivAnce'", ImageView.class);
    target.ivPet = Utils.findRequiredViewAsType(source, R.id.iv_pet, "field 'ivPet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cwlx, "field 'tvCwlx' and method 'onViewClicked'");
    target.tvCwlx = Utils.castView(view, R.id.tv_cwlx, "field 'tvCwlx'", TextView.class);
    view7f0801f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cwpz, "field 'tvCwpz' and method 'onViewClicked'");
    target.tvCwpz = Utils.castView(view, R.id.tv_cwpz, "field 'tvCwpz'", TextView.class);
    view7f0801f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onViewClicked'");
    target.tvBirth = Utils.castView(view, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    view7f08014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view7f0800f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jy, "field 'tvJy' and method 'onViewClicked'");
    target.tvJy = Utils.castView(view, R.id.tv_jy, "field 'tvJy'", TextView.class);
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "field 'tvYs' and method 'onViewClicked'");
    target.tvYs = Utils.castView(view, R.id.tv_ys, "field 'tvYs'", TextView.class);
    view7f080154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pd, "field 'tvPd' and method 'onViewClicked'");
    target.tvPd = Utils.castView(view, R.id.tv_pd, "field 'tvPd'", TextView.class);
    view7f080155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    // Cast to EditText, not TextView, so the layout must use an EditText for this id or binding
    // fails.
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", EditText.class);
    view7f08014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onViewClicked'");
    // tvWeight must also be an EditText in the layout.
    target.tvWeight = Utils.castView(view, R.id.tv_weight, "field 'tvWeight'", EditText.class);
    view7f080150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rt_pet has no field on the activity, so it reaches onViewClicked only as the listener's p0
    // argument.
    view = Utils.findRequiredView(source, R.id.rt_pet, "method 'onViewClicked'");
    view7f0801f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rt_ance is handled the same way as rt_pet: it has a listener and no field.
    view = Utils.findRequiredView(source, R.id.rt_ance, "method 'onViewClicked'");
    view7f0801f8 = view;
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
    MyCwUI target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen injected fields on the activity are released, including the three that had no
    // listener.
    target.tvYmtime = null;
    target.btnSave = null;
    target.etInfo = null;
    target.tvQctime = null;
    target.btnCreat = null;
    target.ivAnce = null;
    target.ivPet = null;
    target.tvCwlx = null;
    target.tvCwpz = null;
    target.tvBirth = null;
    target.tvArea = null;
    target.tvJy = null;
    target.tvYs = null;
    target.tvPd = null;
    target.tvName = null;
    target.tvWeight = null;

    // Each listener is detached before its view reference is dropped. The anonymous listener holds
    // the final target, so the view would otherwise keep the activity reachable.
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f080156.setOnClickListener(null);
    view7f080156 = null;
    view7f0801f3.setOnClickListener(null);
    view7f0801f3 = null;
    view7f0801f4.setOnClickListener(null);
    view7f0801f4 = null;
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
    view7f0801f7.setOnClickListener(null);
    view7f0801f7 = null;
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f080154.setOnClickListener(null);
    view7f080154 = null;
    view7f080155.setOnClickListener(null);
    view7f080155 = null;
    view7f08014b.setOnClickListener(null);
    view7f08014b = null;
    view7f080150.setOnClickListener(null);
    view7f080150 = null;
    // The two views that have no field are released last, in the same way.
    view7f0801f9.setOnClickListener(null);
    view7f0801f9 = null;
    view7f0801f8.setOnClickListener(null);
    view7f0801f8 = null;
  }
}
