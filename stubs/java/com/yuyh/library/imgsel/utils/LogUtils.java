/*
 * Stand-in for the imgsel library's LogUtils (the library is not served here): passes messages on to
 * android.util.Log under the tag "LogUtils".
 */
package com.yuyh.library.imgsel.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
