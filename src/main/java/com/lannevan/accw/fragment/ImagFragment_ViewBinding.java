/*
 * Binds the fragment's cover view from its inflated layout and clears it on unbind; unbind may run
 * only once, because a second call throws.
 */
package com.lannevan.accw.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.RoundImageView;

public class ImagFragment_ViewBinding implements Unbinder {
  private ImagFragment target;

  @UiThread
  public ImagFragment_ViewBinding(ImagFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks iv_cover or that view is not a RoundImageView.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
  }
}
