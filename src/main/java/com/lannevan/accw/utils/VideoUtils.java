package com.lannevan.accw.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Helpers for moving the shared video view between list pages.
 */
public class VideoUtils {

    /**
     * Detaches view from its parent so that it can be added to another container.
     */
    public static void removeViewFormParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
