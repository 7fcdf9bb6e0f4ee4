/*
 * Looks up a QaViewHolder's title and time texts and its nested RecyclerView under the row view
 * passed in. unbind releases them and may run only once.
 */
package com.lannevan.accw.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class QaViewHolder_ViewBinding implements Unbinder {
  private QaViewHolder target;

  /**
   * Called on the UI thread with the holder's row view, before the holder reads any of these
   * fields.
   */
  @UiThread
  public QaViewHolder_ViewBinding(QaViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.evaluate_rl = Utils.findRequiredViewAsType(source, R.id.evaluate_rl, "field 'evaluate_rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaViewHolder target = this.target;
    // A repeated unbind lands here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.evaluate_rl = null;
  }
}
