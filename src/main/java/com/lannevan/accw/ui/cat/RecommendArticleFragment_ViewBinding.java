/*
 * Connects RecommendArticleFragment's five view fields to their views in the inflated layout by
 * id, and sets them back to null on unbind.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.lannevan.accw.R;
import com.lannevan.accw.widget.BannerSeparateRecView;

/**
 * 推荐页
 */

public class RecommendArticleFragment_ViewBinding implements Unbinder {
    private RecommendArticleFragment target;

    @UiThread
    public RecommendArticleFragment_ViewBinding(RecommendArticleFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another class makes binding fail
        // rather than leave a null field.
        target.mBannerLive = Utils.findRequiredViewAsType(source, R.id.banner_live, "field 'mBannerLive'", BannerSeparateRecView.class);
        target.mArticleRl = Utils.findRequiredViewAsType(source, R.id.article_rl, "field 'mArticleRl'", RecyclerView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", XBanner.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.banner_live_view = Utils.findRequiredView(source, R.id.banner_live_view, "field 'banner_live_view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendArticleFragment target = this.target;
        // A second unbind throws; the target is set to null before the fields are cleared, so this
        // binding drops its hold on the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerLive = null;
        target.mArticleRl = null;
        target.mBanner = null;
        target.smartRefresh = null;
        target.banner_live_view = null;
    }
}
