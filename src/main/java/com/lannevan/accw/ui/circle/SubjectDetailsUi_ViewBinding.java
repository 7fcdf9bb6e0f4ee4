/*
 * Binds SubjectDetailsUi's annotated view fields to the views in its layout and routes clicks on
 * the follow and release buttons to its onClick. The constructor looks up each required view by id
 * and assigns it to the activity field. unbind clears those fields and detaches both click
 * listeners, and it may run only once per binding.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;

public class SubjectDetailsUi_ViewBinding implements Unbinder {
  private SubjectDetailsUi target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view2131231111;

  private View view2131230808;

  @UiThread
  public SubjectDetailsUi_ViewBinding(SubjectDetailsUi target) {
    // Uses the window's decor view as the root, so every id is looked up in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectDetailsUi_ViewBinding(final SubjectDetailsUi target, View source) {
    this.target = target;

    View view;
    target.subject_title = Utils.findRequiredViewAsType(source, R.id.subject_title, "field 'subject_title'", RecyclerView.class);
    target.subject_content = Utils.findRequiredViewAsType(source, R.id.subject_content, "field 'subject_content'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The follow view is looked up once and used twice: as the isfollow field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.isfollow, "field 'isfollow' and method 'onClick'");
    target.isfollow = Utils.castView(view, R.id.isfollow, "field 'isfollow'", TextView.class);
    view2131231111 = view;
    // DebouncingOnClickListener wraps the call to onClick, which then tells the two buttons apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.articlecount = Utils.findRequiredViewAsType(source, R.id.articlecount, "field 'articlecount'", TextView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.answer_release, "method 'onClick'");
    view2131230808 = view;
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
    SubjectDetailsUi target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject_title = null;
    target.subject_content = null;
    target.name = null;
    target.isfollow = null;
    target.img = null;
    target.articlecount = null;
    target.introduction = null;
    target.iv_back = null;
    target.smartRefresh = null;

    view2131231111.setOnClickListener(null);
    view2131231111 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
  }
}
