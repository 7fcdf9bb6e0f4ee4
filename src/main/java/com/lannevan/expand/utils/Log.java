package com.lannevan.expand.utils;

/**
 * Short log calls under one tag, printed through android.util.Log.
 */
public class Log {

    public static final String TAG = "expand";

    public static void e(String msg) {
        // android.util.Log refuses a null message, so null is printed as "null".
        android.util.Log.e(TAG, String.valueOf(msg));
    }
}
