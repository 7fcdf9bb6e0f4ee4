package com.lannevan.accw.utils;

import android.app.Activity;

import com.lannevan.accw.api.MApplication;

/**
 * Press back twice to leave: the first press shows a hint, a second press within two seconds
 * finishes every open screen.
 */
public class ExitUtil {

    private static final long EXIT_INTERVAL = 2000;

    private final Activity activity;
    private long lastPressTime = 0;

    public ExitUtil(Activity activity) {
        this.activity = activity;
    }

    public void exit() {
        long now = System.currentTimeMillis();
        if (now - lastPressTime > EXIT_INTERVAL) {
            lastPressTime = now;
            ToastUtil.showMessage(activity, "再按一次退出程序");
        } else {
            ToastUtil.removeToast();
            MApplication.getAppManager().finishAllActivity();
        }
    }
}
