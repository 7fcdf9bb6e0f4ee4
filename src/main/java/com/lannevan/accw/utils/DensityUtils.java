/*
 * Converts dp to whole pixels with the screen density, rounding to nearest: 3dp at density 1.5
 * gives 5.
 */
package com.lannevan.accw.utils;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
