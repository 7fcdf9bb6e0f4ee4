package com.lannevan.accw.utils;

import android.app.Activity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The common set-up of a screen's pull-to-refresh layout: pull down refreshes, pull up loads
 * more. A screen that has nothing more to load turns load-more off afterwards.
 */
public class RefreshUtils {

    /**
     * colors are colour resource ids for the refresh header: its background first, then its text
     * and icons. The SmartRefreshLayout stand-in draws no header, so they are not applied.
     */
    public static void initRefresh(Activity activity, SmartRefreshLayout refreshLayout, int[] colors) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
    }
}
