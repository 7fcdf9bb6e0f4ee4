/*
 * Binds the release screen's title and content edit fields and its cover image into
 * ReleaseArtcicleUI, and routes taps on the cover to onViewClicked through a debounced listener.
 * The two-argument constructor does all the lookups, and unbind reverses them once by nulling the
 * fields and detaching the listener.
 */
package com.lannevan.accw.ui.fabu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class ReleaseArtcicleUI_ViewBinding implements Unbinder {
  private ReleaseArtcicleUI target;

  /**
   * Keeps the cover view so that unbind can remove its click listener.
   */
  private View view7f08016c;

  @UiThread
  public ReleaseArtcicleUI_ViewBinding(ReleaseArtcicleUI target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseArtcicleUI_ViewBinding(final ReleaseArtcicleUI target, View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view7f08016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseArtcicleUI target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etContent = null;
    target.ivCover = null;

    view7f08016c.setOnClickListener(null);
    view7f08016c = null;
  }
}
