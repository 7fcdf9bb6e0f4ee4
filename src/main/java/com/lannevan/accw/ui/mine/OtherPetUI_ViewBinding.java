/*
 * Connects each @BindView field of OtherPetUI to its view and later releases those references. The
 * one-argument constructor looks every view up under the activity's window decor view. unbind
 * clears the stored target and sets every bound field back to null, and it can succeed only once
 * per binding object.
 */
package com.lannevan.accw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class OtherPetUI_ViewBinding implements Unbinder {
  private OtherPetUI target;

  @UiThread
  public OtherPetUI_ViewBinding(OtherPetUI target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherPetUI_ViewBinding(OtherPetUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has a
    // different type; the quoted field name goes into that message.
    target.ivPet = Utils.findRequiredViewAsType(source, R.id.iv_pet, "field 'ivPet'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.tvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'tvOld'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvJy = Utils.findRequiredViewAsType(source, R.id.tv_jy, "field 'tvJy'", TextView.class);
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    target.tvPd = Utils.findRequiredViewAsType(source, R.id.tv_pd, "field 'tvPd'", TextView.class);
    target.ivXtzs = Utils.findRequiredViewAsType(source, R.id.iv_xtzs, "field 'ivXtzs'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPetUI target = this.target;
    // A second unbind finds target already null and fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer holds the activity.
    this.target = null;

    target.ivPet = null;
    target.tvName = null;
    target.tvType = null;
    target.tvBirth = null;
    target.tvOld = null;
    target.tvIntro = null;
    target.tvArea = null;
    target.tvWeight = null;
    target.tvJy = null;
    target.tvYs = null;
    target.tvPd = null;
    target.ivXtzs = null;
    target.tvEmpty = null;
    target.scroll = null;
  }
}
