/*
 * Connects a CatSearchUI to its views: the constructor finds four RecyclerViews, the hot-search
 * panel and the search field by id and stores them in the activity's fields. It then sends clicks
 * on the hot-search panel, cancel, clear and talent views to the activity's onClick. unbind clears
 * those fields and removes the four click listeners, and it may run only once.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class CatSearchUI_ViewBinding implements Unbinder {
  private CatSearchUI target;

  /**
   * Each of these four fields holds one clicked view so unbind can detach its listener.
   */
  private View view2131231042;

  private View view2131231736;

  private View view2131230845;

  private View view2131231660;

  @UiThread
  public CatSearchUI_ViewBinding(CatSearchUI target) {
    // An activity binds against its window's decor view, the root that holds its whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatSearchUI_ViewBinding(final CatSearchUI target, View source) {
    this.target = target;

    View view;
    target.recycler_his = Utils.findRequiredViewAsType(source, R.id.recycler_his, "field 'recycler_his'", RecyclerView.class);
    target.recycler_hot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'recycler_hot'", RecyclerView.class);
    target.excellent = Utils.findRequiredViewAsType(source, R.id.excellent, "field 'excellent'", RecyclerView.class);
    target.hot_search = Utils.findRequiredViewAsType(source, R.id.hot_search, "field 'hot_search'", RecyclerView.class);
    // The hot-search panel is both a bound field and a click target, so it is looked up once as a
    // plain View and then cast to RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.hot_search_rl, "field 'hot_search_rl' and method 'onClick'");
    target.hot_search_rl = Utils.castView(view, R.id.hot_search_rl, "field 'hot_search_rl'", RelativeLayout.class);
    view2131231042 = view;
    // Clicks go through a debouncing listener that filters out rapid repeated clicks before
    // calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131231736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onClick'");
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.talent, "method 'onClick'");
    view2131231660 = view;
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
    CatSearchUI target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_his = null;
    target.recycler_hot = null;
    target.excellent = null;
    target.hot_search = null;
    target.hot_search_rl = null;
    target.edt_search = null;

    view2131231042.setOnClickListener(null);
    view2131231042 = null;
    view2131231736.setOnClickListener(null);
    view2131231736 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
  }
}
