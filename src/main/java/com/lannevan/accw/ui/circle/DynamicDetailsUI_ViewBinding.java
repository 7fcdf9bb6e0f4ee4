/*
 * Binds the views of the dynamic details screen onto the DynamicDetailsUI fields and sends clicks
 * on two of those views to its onClick method. The constructor looks up each view by id under a
 * root view and writes it into the target. unbind later nulls those fields and detaches the
 * listeners. The two click views are also kept in private fields so unbind can reach them, and
 * unbind may run only once.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

/**
 * 功能描述：圈子动态详情
 */
public class DynamicDetailsUI_ViewBinding implements Unbinder {
    /**
     * Target activity; it becomes null in unbind, which is how a second unbind call is detected.
     */
    private DynamicDetailsUI target;

    /**
     * The watch_all view, held so unbind can clear its click listener.
     */
    private View view2131232022;
    /**
     * The head view, which is only a click target and has no matching field on the activity.
     */
    private View view2131231036;

    @UiThread
    public DynamicDetailsUI_ViewBinding(DynamicDetailsUI target) {
        // Uses the window decor view as the search root, so every id must exist somewhere in the
        // activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicDetailsUI_ViewBinding(final DynamicDetailsUI target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent under source or the view is not of the
        // stated type, so a layout change that drops or retypes one of these views fails here
        // rather than later.
        target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
        target.coverimg = Utils.findRequiredViewAsType(source, R.id.coverimg, "field 'coverimg'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
        target.labelid = Utils.findRequiredViewAsType(source, R.id.labelid, "field 'labelid'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.cat_collection = Utils.findRequiredViewAsType(source, R.id.cat_collection, "field 'cat_collection'", ImageView.class);
        target.cat_love = Utils.findRequiredViewAsType(source, R.id.cat_love, "field 'cat_love'", ImageView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
        target.content_img = Utils.findRequiredViewAsType(source, R.id.content_img, "field 'content_img'", RecyclerView.class);
        target.lab_rl = Utils.findRequiredViewAsType(source, R.id.lab_rl, "field 'lab_rl'", RecyclerView.class);
        target.comment_rl = Utils.findRequiredViewAsType(source, R.id.comment_rl, "field 'comment_rl'", RecyclerView.class);
        target.recommend_rl = Utils.findRequiredViewAsType(source, R.id.recommend_rl, "field 'recommend_rl'", RecyclerView.class);
        target.appraise = Utils.findRequiredViewAsType(source, R.id.appraise, "field 'appraise'", EditText.class);
        // The watch_all view is looked up once, kept for unbind, and also cast into the activity's
        // TextView field.
        view2131232022 = Utils.findRequiredView(source, R.id.watch_all, "field 'watch_all' and method 'onClick'");
        target.watch_all = Utils.castView(view2131232022,
                R.id.watch_all, "field 'watch_all'", TextView.class);
        // The debouncing listener drops clicks that arrive in quick succession, then forwards to
        // the activity's shared onClick, which must tell views apart by id.
        view2131232022.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.isfollow = Utils.findRequiredViewAsType(source, R.id.isfollow, "field 'isfollow'", TextView.class);
        target.article_area = Utils.findRequiredViewAsType(source, R.id.article_area, "field 'article_area'", TextView.class);
        target.totalawarded = Utils.findRequiredViewAsType(source, R.id.totalawarded, "field 'totalawarded'", TextView.class);
        target.plzs = Utils.findRequiredViewAsType(source, R.id.plzs, "field 'plzs'", TextView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        // This field is bound from the layout id view, not from an id named bottom_view.
        target.bottom_view = Utils.findRequiredView(source, R.id.view, "field 'bottom_view'");
        view2131231036 = Utils.findRequiredView(source, R.id.head, "method 'onClick'");
        view2131231036.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicDetailsUI target = this.target;
        // A second call fails fast instead of clearing an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets go of the views, so any use of these fields after unbind
        // sees null.
        target.head_img = null;
        target.coverimg = null;
        target.name = null;
        target.area = null;
        target.labelid = null;
        target.title = null;
        target.content = null;
        target.cat_collection = null;
        target.cat_love = null;
        target.share = null;
        target.content_img = null;
        target.lab_rl = null;
        target.comment_rl = null;
        target.recommend_rl = null;
        target.appraise = null;
        target.watch_all = null;
        target.isfollow = null;
        target.article_area = null;
        target.totalawarded = null;
        target.plzs = null;
        target.ivLocation = null;
        target.bottom_view = null;

        // Listeners are removed before the references are dropped, since each listener captures
        // the target activity.
        view2131232022.setOnClickListener(null);
        view2131232022 = null;
        view2131231036.setOnClickListener(null);
        view2131231036 = null;
    }
}
