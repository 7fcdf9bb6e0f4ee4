/*
 * Stand-in for the Umeng social SDK's DeviceConfigInternal (the SDK is not served here): the application
 * context, set by UMShareAPI.get.
 */
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfigInternal {

    public static Context context;
}
