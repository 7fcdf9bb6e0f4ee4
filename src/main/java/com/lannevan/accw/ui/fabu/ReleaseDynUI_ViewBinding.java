/*
 * Connects the views in ReleaseDynUI's layout to its fields and routes clicks to onViewClicked,
 * and unbind undoes both. The constructor looks up each id in source, and Utils throws when a
 * required view is missing. Six clickable views get a DebouncingOnClickListener that passes on the
 * clicked view, so onViewClicked tells them apart by id. Those six views are kept in fields so
 * unbind can detach their listeners. unbind works only once: a second call finds target null and
 * throws.
 */
package com.lannevan.accw.ui.fabu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class ReleaseDynUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind's own null check relies on that.
   */
  private ReleaseDynUI target;

  private View rtCircleView;
  private View rtTopicView;
  private View btnSaveView;
  private View rtLocationView;
  private View rtPyView;
  private View btnBackView;

  @UiThread
  public ReleaseDynUI_ViewBinding(ReleaseDynUI target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseDynUI_ViewBinding(final ReleaseDynUI target, View source) {
    this.target = target;

    target.tvGoto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoto'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    // Fetched as a plain View so it can be cast for the field and also keep the listener that
    // forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rt_circle, "field 'rtCircle' and method 'onViewClicked'");
    target.rtCircle = Utils.castView(view, R.id.rt_circle, "field 'rtCircle'", RelativeLayout.class);
    rtCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_topic, "field 'rtTopic' and method 'onViewClicked'");
    target.rtTopic = Utils.castView(view, R.id.rt_topic, "field 'rtTopic'", RelativeLayout.class);
    rtTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlvImgs = Utils.findRequiredViewAsType(source, R.id.rlv_imgs, "field 'rlvImgs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTopicname = Utils.findRequiredViewAsType(source, R.id.tv_topicname, "field 'tvTopicname'", TextView.class);
    target.tvCirclename = Utils.findRequiredViewAsType(source, R.id.tv_circlename, "field 'tvCirclename'", TextView.class);
    target.tvLocationnname = Utils.findRequiredViewAsType(source, R.id.tv_locationnname, "field 'tvLocationnname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rt_location, "field 'rtLocation' and method 'onViewClicked'");
    target.rtLocation = Utils.castView(view, R.id.rt_location, "field 'rtLocation'", RelativeLayout.class);
    rtLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFriendname = Utils.findRequiredViewAsType(source, R.id.tv_friendname, "field 'tvFriendname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rt_py, "field 'rtPy' and method 'onViewClicked'");
    target.rtPy = Utils.castView(view, R.id.rt_py, "field 'rtPy'", RelativeLayout.class);
    rtPyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.ivTopic = Utils.findRequiredViewAsType(source, R.id.iv_topic, "field 'ivTopic'", ImageView.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.ivPy = Utils.findRequiredViewAsType(source, R.id.iv_py, "field 'ivPy'", ImageView.class);
    // ReleaseDynUI has no field for btn_back, only the click method, so the view is looked up but
    // never cast.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseDynUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeat call fails at the check above.
    this.target = null;

    target.tvGoto = null;
    target.etContent = null;
    target.rtCircle = null;
    target.rtTopic = null;
    target.rlvImgs = null;
    target.btnSave = null;
    target.tvTopicname = null;
    target.tvCirclename = null;
    target.tvLocationnname = null;
    target.rtLocation = null;
    target.tvFriendname = null;
    target.rtPy = null;
    target.etTitle = null;
    target.ivTopic = null;
    target.ivCircle = null;
    target.ivLocation = null;
    target.ivPy = null;

    // Detaching each listener drops the reference it holds to target.
    rtCircleView.setOnClickListener(null);
    rtCircleView = null;
    rtTopicView.setOnClickListener(null);
    rtTopicView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    rtLocationView.setOnClickListener(null);
    rtLocationView = null;
    rtPyView.setOnClickListener(null);
    rtPyView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
