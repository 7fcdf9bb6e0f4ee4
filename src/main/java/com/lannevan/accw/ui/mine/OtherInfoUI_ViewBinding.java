/*
 * Connects an OtherInfoUI instance to a view tree and disconnects it again. The constructor finds
 * each id under the source view, checks its type, and stores it in the matching field on the
 * target. Nine clickable views get a debouncing listener that forwards to the target's
 * onViewClicked and are kept in private fields. unbind() nulls the target's fields and removes
 * those listeners, and it can succeed only once per binding.
 */
package com.lannevan.accw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.MyViewPager;
import com.lannevan.accw.widget.RoundImageView;

public class OtherInfoUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); its being null marks the binding as already
   * cleared.
   */
  private OtherInfoUI target;

  /**
   * References to the clicked views are kept here only so unbind() can remove their listeners.
   * btn_back has no field on the target, so this is its only reference.
   */
  private View tvPetView;
  private View tvAttenView;
  private View tvDtView;
  private View tvZgView;
  private View tvScView;
  private View tvSpView;
  private View shareView;
  private View ivMoreView;
  private View btnBackView;

  /**
   * Uses the activity window's decor view as the lookup root, so any id in the whole window can be
   * found.
   */
  @UiThread
  public OtherInfoUI_ViewBinding(OtherInfoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherInfoUI_ViewBinding(final OtherInfoUI target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing or has another type, and the quoted text names the field in
    // that error.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundImageView.class);
    target.imgGirl = Utils.findRequiredViewAsType(source, R.id.img_girl, "field 'imgGirl'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    // Looked up and then cast in two steps, so the same View object can be both stored on the
    // target and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_pet, "field 'tvPet' and method 'onViewClicked'");
    target.tvPet = Utils.castView(view, R.id.tv_pet, "field 'tvPet'", TextView.class);
    tvPetView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the previous
    // one's frame has finished. This lets tv_pet, which opens a new screen, open only one screen
    // when tapped quickly twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The follow label is both a bound field and a click source, so its text can change while it
    // keeps its listener.
    view = Utils.findRequiredView(source, R.id.tv_atten, "field 'tvAtten' and method 'onViewClicked'");
    target.tvAtten = Utils.castView(view, R.id.tv_atten, "field 'tvAtten'", TextView.class);
    tvAttenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dt, "field 'tvDt' and method 'onViewClicked'");
    target.tvDt = Utils.castView(view, R.id.tv_dt, "field 'tvDt'", TextView.class);
    tvDtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zg, "field 'tvZg' and method 'onViewClicked'");
    target.tvZg = Utils.castView(view, R.id.tv_zg, "field 'tvZg'", TextView.class);
    tvZgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sc, "field 'tvSc' and method 'onViewClicked'");
    target.tvSc = Utils.castView(view, R.id.tv_sc, "field 'tvSc'", TextView.class);
    tvScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sp, "field 'tvSp' and method 'onViewClicked'");
    target.tvSp = Utils.castView(view, R.id.tv_sp, "field 'tvSp'", TextView.class);
    tvSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These underline views are plain View fields, so no type check or cast is needed.
    target.viewDt = Utils.findRequiredView(source, R.id.view_dt, "field 'viewDt'");
    target.viewZqz = Utils.findRequiredView(source, R.id.view_zqz, "field 'viewZqz'");
    target.viewSp = Utils.findRequiredView(source, R.id.view_sp, "field 'viewSp'");
    target.viewZan = Utils.findRequiredView(source, R.id.view_zan, "field 'viewZan'");
    // The cast to MyViewPager fails if the layout uses a plain ViewPager for this id.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is bound here; the target has no field for the back button.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so a second call finds null and
    // throws.
    OtherInfoUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the target from keeping views alive after they are detached. Using
    // any of them afterwards gives a NullPointerException.
    target.imgHead = null;
    target.imgGirl = null;
    target.tvName = null;
    target.tvSign = null;
    target.tvAddress = null;
    target.ivLevel = null;
    target.tvPet = null;
    target.tvAtten = null;
    target.tvFans = null;
    target.tvZan = null;
    target.tvAttention = null;
    target.tvDt = null;
    target.tvZg = null;
    target.tvSc = null;
    target.tvSp = null;
    target.viewDt = null;
    target.viewZqz = null;
    target.viewSp = null;
    target.viewZan = null;
    target.viewpager = null;
    target.tvTitle = null;
    target.share = null;
    target.ivMore = null;

    // Removing each listener breaks the link from the views back to the target through the
    // anonymous listener classes.
    tvPetView.setOnClickListener(null);
    tvPetView = null;
    tvAttenView.setOnClickListener(null);
    tvAttenView = null;
    tvDtView.setOnClickListener(null);
    tvDtView = null;
    tvZgView.setOnClickListener(null);
    tvZgView = null;
    tvScView.setOnClickListener(null);
    tvScView = null;
    tvSpView.setOnClickListener(null);
    tvSpView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
