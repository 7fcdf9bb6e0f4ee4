/*
 * Wires each view field of SelectedBeanViewHolder to its child of the source view by resource id,
 * and clears those fields again on unbind. Each lookup checks that the view exists and has the
 * declared class. The target reference is held until unbind, which may be called only once.
 */
package com.lannevan.accw.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.RoundImageView;

public class SelectedBeanViewHolder_ViewBinding implements Unbinder {
  private SelectedBeanViewHolder target;

  @UiThread
  public SelectedBeanViewHolder_ViewBinding(SelectedBeanViewHolder target, View source) {
    this.target = target;

    // If the id is missing from the layout, or the view has another class, the lookup throws, and
    // the description string names the field in the message.
    target.image_item = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'image_item'", RoundImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.isThumb = Utils.findRequiredViewAsType(source, R.id.isThumb, "field 'isThumb'", ImageView.class);
    target.totalcollections = Utils.findRequiredViewAsType(source, R.id.totalcollections, "field 'totalcollections'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", LinearLayout.class);
    target.isplay = Utils.findRequiredViewAsType(source, R.id.isplay, "field 'isplay'", ImageView.class);
    target.LongEssay = Utils.findRequiredViewAsType(source, R.id.LongEssay, "field 'LongEssay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then cleared before the fields are reset, so a second unbind finds
    // null and throws instead of repeating the work.
    SelectedBeanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.image_item = null;
    target.content = null;
    target.head_img = null;
    target.name = null;
    target.isThumb = null;
    target.totalcollections = null;
    target.info = null;
    target.isplay = null;
    target.LongEssay = null;
  }
}
