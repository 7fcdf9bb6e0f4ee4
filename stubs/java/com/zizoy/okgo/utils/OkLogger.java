/*
 * Stand-in for okgo's OkLogger (the library is not served here): logs under the tag "OkGo".
 */
package com.zizoy.okgo.utils;

import android.util.Log;

public class OkLogger {

    private static final String TAG = "OkGo";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
