/*
 * Wires the clickable views of SjFragment's layout to its onclick method and later takes them off
 * again. The constructor looks up seventeen views by id in the given root, keeps each one in a
 * field, and gives each a debouncing listener that passes the click on to the fragment. unbind
 * must be called once; it clears every listener and reference so the views no longer point at the
 * fragment, and a second call throws.
 */
package com.lannevan.accw.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class SjFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while it is bound. unbind sets this to null, which is also how a repeated
   * unbind is detected.
   */
  private SjFragment target;

  /**
   * Each view field keeps one bound view only so that unbind can remove its listener; nothing else
   * reads these fields.
   */
  private View view7f080069;

  private View view7f080062;

  private View view7f080060;

  private View view7f080061;

  private View view7f080066;

  private View view7f080200;

  private View view7f080067;

  private View view7f08005f;

  private View view7f080065;

  private View view7f08005e;

  private View view7f080236;

  private View view7f080068;

  private View view7f08022a;

  private View view7f08005c;

  private View view7f08020d;

  private View view7f08004a;

  private View view7f08004b;

  /**
   * The constructor must run on the main thread because it touches views. source is the root view
   * the ids are searched in.
   */
  @UiThread
  public SjFragment_ViewBinding(final SjFragment target, View source) {
    this.target = target;

    View view;
    // The ids of SjFragment's @OnClick, in the same order; each has a case in its switch.
    view = Utils.findRequiredView(source, R.id.tv_zj_btn, "method 'onclick'");
    view7f080069 = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has run again
    // after the last accepted click. That gate is shared by all such listeners, so a fast tap on a
    // second button is ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button goes to the same onclick and passes the view itself, so the fragment tells
        // the buttons apart by the view's id. A new button needs both a binding here and a case in
        // that method.
        target.onclick(p0);
      }
    });
    // Utils.findRequiredView throws an IllegalStateException naming the id and "method 'onclick'"
    // when the id is missing from source. A layout that drops any of these views therefore fails
    // here, when binding, rather than when a button is clicked.
    view = Utils.findRequiredView(source, R.id.tv_pt_btn, "method 'onclick'");
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kj, "method 'onclick'");
    view7f080060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kq_btn, "method 'onclick'");
    view7f080061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sc_btn, "method 'onclick'");
    view7f080066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tx_btn, "method 'onclick'");
    view7f080200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdsr_btn, "method 'onclick'");
    view7f080067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jzdz_btn, "method 'onclick'");
    view7f08005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qbdd_btn, "method 'onclick'");
    view7f080065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hydd_btn, "method 'onclick'");
    view7f08005e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wxdd_btn, "method 'onclick'");
    view7f080236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ydz, "method 'onclick'");
    view7f080068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scdh_btn, "method 'onclick'");
    view7f08022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hb_btn, "method 'onclick'");
    view7f08005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jfcj_btn, "method 'onclick'");
    view7f08020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_jfsc_btn, "method 'onclick'");
    view7f08004a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_wdjf_btn, "method 'onclick'");
    view7f08004b = view;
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
    SjFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the views were already cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target lets the fragment be collected even while this binding object is still
    // alive.
    this.target = null;

    // Each listener must be removed because it is an anonymous class that holds the target; a view
    // that outlived the fragment would otherwise keep the fragment alive.
    view7f080069.setOnClickListener(null);
    // Nulling the field after removing the listener releases the view itself from this binding.
    view7f080069 = null;
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
    view7f080060.setOnClickListener(null);
    view7f080060 = null;
    view7f080061.setOnClickListener(null);
    view7f080061 = null;
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
    view7f080200.setOnClickListener(null);
    view7f080200 = null;
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
    view7f08005f.setOnClickListener(null);
    view7f08005f = null;
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
    view7f08005e.setOnClickListener(null);
    view7f08005e = null;
    view7f080236.setOnClickListener(null);
    view7f080236 = null;
    view7f080068.setOnClickListener(null);
    view7f080068 = null;
    view7f08022a.setOnClickListener(null);
    view7f08022a = null;
    view7f08005c.setOnClickListener(null);
    view7f08005c = null;
    view7f08020d.setOnClickListener(null);
    view7f08020d = null;
    view7f08004a.setOnClickListener(null);
    view7f08004a = null;
    // The steps follow the constructor's order, but any order works because each view is released
    // on its own.
    view7f08004b.setOnClickListener(null);
    view7f08004b = null;
  }
}
