/*
 * Connects an AccountUI instance to its layout. The constructor looks up eight clickable rows and
 * two text labels, writes them into the activity's package-private fields and routes every row
 * click to onViewClicked. unbind reverses this by clearing those fields and the listeners, so the
 * views no longer point back at the activity. The eight row views are kept in this object's own
 * fields because unbind needs them after the activity's fields have been nulled. Each binder
 * supports one bind and one unbind, and a second unbind throws.
 */
package com.lannevan.accw.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class AccountUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AccountUI target;

  private View rtBdphoneView;
  private View rtYhkbdView;
  private View rtYhzhView;
  private View rtSfzhView;
  private View rtZfmmView;
  private View rtSmrzView;
  private View rtKjfpView;
  private View rtDlmmView;

  @UiThread
  public AccountUI_ViewBinding(AccountUI target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountUI_ViewBinding(final AccountUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the message names the field
    // and method that need the view. The same look-up, cast, store and listener steps repeat for
    // each of the eight rows.
    view = Utils.findRequiredView(source, R.id.rt_bdphone, "field 'rtBdphone' and method 'onViewClicked'");
    target.rtBdphone = Utils.castView(view, R.id.rt_bdphone, "field 'rtBdphone'", RelativeLayout.class);
    rtBdphoneView = view;
    // DebouncingOnClickListener drops a click that follows closely on another debounced click, so
    // a quick double tap opens a screen only once. The tapped view is passed through so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_yhkbd, "field 'rtYhkbd' and method 'onViewClicked'");
    target.rtYhkbd = Utils.castView(view, R.id.rt_yhkbd, "field 'rtYhkbd'", RelativeLayout.class);
    rtYhkbdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_yhzh, "field 'rtYhzh' and method 'onViewClicked'");
    target.rtYhzh = Utils.castView(view, R.id.rt_yhzh, "field 'rtYhzh'", RelativeLayout.class);
    rtYhzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_sfzh, "field 'rtSfzh' and method 'onViewClicked'");
    target.rtSfzh = Utils.castView(view, R.id.rt_sfzh, "field 'rtSfzh'", RelativeLayout.class);
    rtSfzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_zfmm, "field 'rtZfmm' and method 'onViewClicked'");
    target.rtZfmm = Utils.castView(view, R.id.rt_zfmm, "field 'rtZfmm'", RelativeLayout.class);
    rtZfmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_smrz, "field 'rtSmrz' and method 'onViewClicked'");
    target.rtSmrz = Utils.castView(view, R.id.rt_smrz, "field 'rtSmrz'", RelativeLayout.class);
    rtSmrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_kjfp, "field 'rtKjfp' and method 'onViewClicked'");
    target.rtKjfp = Utils.castView(view, R.id.rt_kjfp, "field 'rtKjfp'", RelativeLayout.class);
    rtKjfpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_dlmm, "field 'rtDlmm' and method 'onViewClicked'");
    target.rtDlmm = Utils.castView(view, R.id.rt_dlmm, "field 'rtDlmm'", RelativeLayout.class);
    rtDlmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The labels get no listener, so they are not kept in fields here, and unbind only nulls them
    // on the activity.
    target.tvAuthstatus = Utils.findRequiredViewAsType(source, R.id.tv_authstatus, "field 'tvAuthstatus'", TextView.class);
    target.tvBankstatus = Utils.findRequiredViewAsType(source, R.id.tv_bankstatus, "field 'tvBankstatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so that if a later step throws, a further unbind still reports
    // the bindings as cleared.
    this.target = null;

    target.rtBdphone = null;
    target.rtYhkbd = null;
    target.rtYhzh = null;
    target.rtSfzh = null;
    target.rtZfmm = null;
    target.rtSmrz = null;
    target.rtKjfp = null;
    target.rtDlmm = null;
    target.tvAuthstatus = null;
    target.tvBankstatus = null;

    // Each anonymous listener captured the final target, so removing the listeners means the views
    // no longer reference the activity.
    rtBdphoneView.setOnClickListener(null);
    rtBdphoneView = null;
    rtYhkbdView.setOnClickListener(null);
    rtYhkbdView = null;
    rtYhzhView.setOnClickListener(null);
    rtYhzhView = null;
    rtSfzhView.setOnClickListener(null);
    rtSfzhView = null;
    rtZfmmView.setOnClickListener(null);
    rtZfmmView = null;
    rtSmrzView.setOnClickListener(null);
    rtSmrzView = null;
    rtKjfpView.setOnClickListener(null);
    rtKjfpView = null;
    rtDlmmView.setOnClickListener(null);
    rtDlmmView = null;
  }
}
