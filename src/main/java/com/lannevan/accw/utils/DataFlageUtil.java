package com.lannevan.accw.utils;

import android.content.Context;

import com.lannevan.accw.R;

/**
 * Full addresses of files that the backend names by path.
 */
public class DataFlageUtil {

    /**
     * A full http(s) address is kept; a path is put after the backend's base address.
     */
    public static String getImgUrl(Context context, String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return context.getString(R.string.service_host_address) + path;
    }
}
