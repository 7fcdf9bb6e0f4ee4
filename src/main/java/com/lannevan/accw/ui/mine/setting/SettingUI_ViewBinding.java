/*
 * Finds eleven RelativeLayout rows in a SettingUI screen, assigns each to its field, and attaches
 * to each a debounced listener. Every listener forwards the tapped view to
 * SettingUI.onViewClicked, which branches on the view id. Each row view is also kept in a private
 * field, so unbind can null the screen's fields and then detach every listener. unbind may run
 * only once. After it, the screen's row fields are null and taps on those views no longer reach
 * the activity.
 */
package com.lannevan.accw.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class SettingUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is how a repeated unbind is detected.
   */
  private SettingUI target;

  /**
   * Each of these eleven fields is assigned right after its row is found and is used only by
   * unbind to remove that row's listener.
   */
  private View view2131231550;
  private View view2131231552;
  private View view2131231522;
  private View view2131231540;
  private View view2131231542;
  private View view2131231530;
  private View view2131231537;
  private View view2131231521;
  private View view2131231516;
  private View view2131231531;
  private View view2131231508;

  @UiThread
  public SettingUI_ViewBinding(SettingUI target) {
    // Uses the activity's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUI_ViewBinding(final SettingUI target, View source) {
    this.target = target;

    View view;
    // Every block repeats three steps. It finds the required view, which throws
    // IllegalStateException naming the field and method if the id is missing. It casts the view to
    // RelativeLayout, which throws if the layout uses another type. It then stores the view and
    // attaches a debounced listener.
    view = Utils.findRequiredView(source, R.id.rt_yssz, "field 'rtYssz' and method 'onViewClicked'");
    target.rtYssz = Utils.castView(view, R.id.rt_yssz, "field 'rtYssz'", RelativeLayout.class);
    view2131231550 = view;
    // All eleven listeners call the same handler with the clicked view, so SettingUI.onViewClicked
    // must branch on view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_zhaq, "field 'rtZhaq' and method 'onViewClicked'");
    target.rtZhaq = Utils.castView(view, R.id.rt_zhaq, "field 'rtZhaq'", RelativeLayout.class);
    view2131231552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_gywm, "field 'rtGywm' and method 'onViewClicked'");
    target.rtGywm = Utils.castView(view, R.id.rt_gywm, "field 'rtGywm'", RelativeLayout.class);
    view2131231522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_shdz, "field 'rtShdz' and method 'onViewClicked'");
    target.rtShdz = Utils.castView(view, R.id.rt_shdz, "field 'rtShdz'", RelativeLayout.class);
    view2131231540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_sjrz, "field 'rtSjrz' and method 'onViewClicked'");
    target.rtSjrz = Utils.castView(view, R.id.rt_sjrz, "field 'rtSjrz'", RelativeLayout.class);
    view2131231542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_notice, "field 'rtNotice' and method 'onViewClicked'");
    target.rtNotice = Utils.castView(view, R.id.rt_notice, "field 'rtNotice'", RelativeLayout.class);
    view2131231530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_qxsz, "field 'rtQxsz' and method 'onViewClicked'");
    target.rtQxsz = Utils.castView(view, R.id.rt_qxsz, "field 'rtQxsz'", RelativeLayout.class);
    view2131231537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row opens the logout dialog; the debounce keeps a double tap from creating two dialogs
    // before clicks are re-enabled.
    view = Utils.findRequiredView(source, R.id.rt_guitlogin, "field 'rtGuitlogin' and method 'onViewClicked'");
    target.rtGuitlogin = Utils.castView(view, R.id.rt_guitlogin, "field 'rtGuitlogin'", RelativeLayout.class);
    view2131231521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_fkjy, "field 'rtFkjy' and method 'onViewClicked'");
    target.rtFkjy = Utils.castView(view, R.id.rt_fkjy, "field 'rtFkjy'", RelativeLayout.class);
    view2131231516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_offical, "field 'rtOffical' and method 'onViewClicked'");
    target.rtOffical = Utils.castView(view, R.id.rt_offical, "field 'rtOffical'", RelativeLayout.class);
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name rt_cammand is used exactly as it is declared in SettingUI, and the error
    // description uses the same name.
    view = Utils.findRequiredView(source, R.id.rt_cammand, "field 'rt_cammand' and method 'onViewClicked'");
    target.rt_cammand = Utils.castView(view, R.id.rt_cammand, "field 'rt_cammand'", RelativeLayout.class);
    view2131231508 = view;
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
    SettingUI target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so an unbind interrupted by an exception further down
    // still counts as done.
    this.target = null;

    // The activity's row fields become null; any SettingUI code that reads them after unbind would
    // get null.
    target.rtYssz = null;
    target.rtZhaq = null;
    target.rtGywm = null;
    target.rtShdz = null;
    target.rtSjrz = null;
    target.rtNotice = null;
    target.rtQxsz = null;
    target.rtGuitlogin = null;
    target.rtFkjy = null;
    target.rtOffical = null;
    target.rt_cammand = null;

    // Listeners are removed through the stored references in the order they were attached, and
    // each reference is dropped right after.
    view2131231550.setOnClickListener(null);
    view2131231550 = null;
    view2131231552.setOnClickListener(null);
    view2131231552 = null;
    view2131231522.setOnClickListener(null);
    view2131231522 = null;
    view2131231540.setOnClickListener(null);
    view2131231540 = null;
    view2131231542.setOnClickListener(null);
    view2131231542 = null;
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
    view2131231537.setOnClickListener(null);
    view2131231537 = null;
    view2131231521.setOnClickListener(null);
    view2131231521 = null;
    view2131231516.setOnClickListener(null);
    view2131231516 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
    view2131231508.setOnClickListener(null);
    view2131231508 = null;
  }
}
