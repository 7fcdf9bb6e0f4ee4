package com.lannevan.accw.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Builds the bottom pop-up windows of the app; the caller shows the window where it wants.
 */
public class DialogUtils {

    /**
     * A full-width pop-up holding view. It takes focus, and a touch outside it or the back key
     * closes it.
     */
    public static PopupWindow showPopWindow(View view) {
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }
}
