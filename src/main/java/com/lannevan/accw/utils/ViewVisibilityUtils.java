package com.lannevan.accw.utils;

import android.content.Context;
import android.view.View;

/**
 * Visibility shortcuts and the screen width.
 */
public class ViewVisibilityUtils {

    public static void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
