/*
 * Connects MyCollectUI's six annotated fields to views found under a root view and routes clicks
 * on tv_goods and tv_brand to its onclick. The two clickable views are remembered so unbind can
 * detach their listeners after nulling every field on the target.
 */
package com.lannevan.accw.ui.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

public class MyCollectUI_ViewBinding implements Unbinder {
  private MyCollectUI target;

  private View tvGoodsClickView;
  private View tvBrandClickView;

  @UiThread
  public MyCollectUI_ViewBinding(MyCollectUI target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectUI_ViewBinding(final MyCollectUI target, View source) {
    this.target = target;

    View view;
    // Both lists are looked up and cast to XRecyclerView; a missing id or another class throws.
    target.xrv_goods_list = Utils.findRequiredViewAsType(source, R.id.xrv_goods_list, "field 'xrv_goods_list'", XRecyclerView.class);
    target.xrv_brand_list = Utils.findRequiredViewAsType(source, R.id.xrv_brand_list, "field 'xrv_brand_list'", XRecyclerView.class);
    // Found once as a plain View so the same instance can be cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tv_goods' and method 'onclick'");
    target.tv_goods = Utils.castView(view, R.id.tv_goods, "field 'tv_goods'", TextView.class);
    tvGoodsClickView = view;
    // Debounced, so a second tap arriving before the first is handled does not call onclick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tv_brand' and method 'onclick'");
    target.tv_brand = Utils.castView(view, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    tvBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // view0 and view1 are declared as plain View, so no cast is needed.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectUI target = this.target;
    // Guards against a second unbind; bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_goods_list = null;
    target.xrv_brand_list = null;
    target.tv_goods = null;
    target.tv_brand = null;
    target.view0 = null;
    target.view1 = null;

    // Removing the listeners releases the views' reference to the activity.
    tvGoodsClickView.setOnClickListener(null);
    tvGoodsClickView = null;
    tvBrandClickView.setOnClickListener(null);
    tvBrandClickView = null;
  }
}
