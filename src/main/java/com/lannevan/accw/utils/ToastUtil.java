package com.lannevan.accw.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts through one shared Toast, so a new message replaces the one still on screen.
 */
public class ToastUtil {

    private static Toast toast;

    public static void showMessage(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Cancels the toast on screen, if any. Screens call it when they are destroyed.
     */
    public static void removeToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
