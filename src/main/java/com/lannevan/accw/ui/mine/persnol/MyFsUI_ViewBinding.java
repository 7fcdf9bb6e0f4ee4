/*
 * Connects MyFsUI's list and empty-state image fields to the views with those ids in its window,
 * and clears them in unbind, which may run only once.
 */
package com.lannevan.accw.ui.mine.persnol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class MyFsUI_ViewBinding implements Unbinder {
  private MyFsUI target;

  @UiThread
  public MyFsUI_ViewBinding(MyFsUI target) {
    // Searches the whole window's decor view, so these ids may sit anywhere in the screen's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFsUI_ViewBinding(MyFsUI target, View source) {
    this.target = target;

    // Throws, naming the field in the message, when the id is missing or the view is not of the
    // requested type.
    target.rlvFs = Utils.findRequiredViewAsType(source, R.id.rlv_fs, "field 'rlvFs'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFsUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvFs = null;
    target.ivEmpty = null;
  }
}
