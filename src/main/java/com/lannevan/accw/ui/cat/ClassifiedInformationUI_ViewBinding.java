/*
 * Connects ClassifiedInformationUI's SmartRefreshLayout and RecyclerView fields to views in its
 * layout, and clears both fields on unbind.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;

public class ClassifiedInformationUI_ViewBinding implements Unbinder {
  private ClassifiedInformationUI target;

  @UiThread
  public ClassifiedInformationUI_ViewBinding(ClassifiedInformationUI target) {
    // With only the activity given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifiedInformationUI_ViewBinding(ClassifiedInformationUI target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong type; the quoted field name appears
    // in that error.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mArticleRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mArticleRl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiedInformationUI target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.mArticleRl = null;
  }
}
