/*
 * Binds IntegralMallUI to its layout. The constructor finds each required view under the given
 * root and stores nine views into the activity's fields. It also attaches a debounced click
 * listener to seven clickable views, each forwarding to onViewClicked. The three tab labels are
 * both fields and click targets, so one lookup serves both. Each clickable view is also kept in a
 * private field so that unbind can later remove its listener. unbind clears the activity's fields
 * and the listeners, and it may run only once.
 */
package com.lannevan.accw.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;

public class IntegralMallUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as used up.
   */
  private IntegralMallUI target;

  /**
   * Each of these private view fields holds one click target so unbind can detach its listener;
   * the three tab labels appear here as well as in the activity's own fields.
   */
  private View view2131231821;

  private View view2131231949;

  private View view2131231813;

  private View view2131231858;

  private View view2131231812;

  private View view2131231885;

  private View view2131231922;

  @UiThread
  public IntegralMallUI_ViewBinding(IntegralMallUI target) {
    // Searches the activity window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallUI_ViewBinding(final IntegralMallUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerViewUtil;
    // the quoted string names the field in that error.
    target.rv_integral_goods = Utils.findRequiredViewAsType(source, R.id.rv_integral_goods, "field 'rv_integral_goods'", RecyclerViewUtil.class);
    target.rv_exchange_goods = Utils.findRequiredViewAsType(source, R.id.rv_exchange_goods, "field 'rv_exchange_goods'", RecyclerViewUtil.class);
    view = Utils.findRequiredView(source, R.id.tv_kdh, "field 'tv_kdh' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView, so the same lookup fills the
    // field and receives the listener.
    target.tv_kdh = Utils.castView(view, R.id.tv_kdh, "field 'tv_kdh'", TextView.class);
    view2131231821 = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so a double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xsph, "field 'tv_xsph' and method 'onViewClicked'");
    target.tv_xsph = Utils.castView(view, R.id.tv_xsph, "field 'tv_xsph'", TextView.class);
    view2131231949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jfph, "field 'tv_jfph' and method 'onViewClicked'");
    target.tv_jfph = Utils.castView(view, R.id.tv_jfph, "field 'tv_jfph'", TextView.class);
    view2131231813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view0 to view2 are plain View fields, so no type check is needed.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    // These buttons are bound only for clicks: no activity field receives them, only the private
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_order_btn, "method 'onViewClicked'");
    view2131231858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jfcj_btn, "method 'onViewClicked'");
    view2131231812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_btn, "method 'onViewClicked'");
    view2131231885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_btn, "method 'onViewClicked'");
    view2131231922 = view;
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
    // Copied to a local variable so the activity's fields can still be cleared after this.target
    // is set to null.
    IntegralMallUI target = this.target;
    // A second call throws here instead of reaching the listener fields, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views once the binding is released.
    target.rv_integral_goods = null;
    target.rv_exchange_goods = null;
    target.tv_kdh = null;
    target.tv_xsph = null;
    target.tv_jfph = null;
    target.view0 = null;
    target.view1 = null;
    target.view2 = null;
    target.mScrollView = null;

    // Removing the listeners stops the anonymous listeners, which capture target, from keeping the
    // activity reachable through its views.
    view2131231821.setOnClickListener(null);
    view2131231821 = null;
    view2131231949.setOnClickListener(null);
    view2131231949 = null;
    view2131231813.setOnClickListener(null);
    view2131231813 = null;
    view2131231858.setOnClickListener(null);
    view2131231858 = null;
    view2131231812.setOnClickListener(null);
    view2131231812 = null;
    view2131231885.setOnClickListener(null);
    view2131231885 = null;
    view2131231922.setOnClickListener(null);
    view2131231922 = null;
  }
}
