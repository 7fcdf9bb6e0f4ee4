/*
 * Finds rlv_jf in the source view and assigns it to MyGradeUI's rlvJf, and unbind nulls the field
 * and the target.
 */
package com.lannevan.accw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class MyGradeUI_ViewBinding implements Unbinder {
  private MyGradeUI target;

  @UiThread
  public MyGradeUI_ViewBinding(MyGradeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGradeUI_ViewBinding(MyGradeUI target, View source) {
    this.target = target;

    target.rlvJf = Utils.findRequiredViewAsType(source, R.id.rlv_jf, "field 'rlvJf'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGradeUI target = this.target;
    // A second unbind throws IllegalStateException, because the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvJf = null;
  }
}
