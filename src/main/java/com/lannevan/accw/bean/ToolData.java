package com.lannevan.accw.bean;

import com.lannevan.accw.bean.mine.PersnolInfoBean;

/**
 * Data shared across screens while the app runs: the signed-in user's profile, set by MainUI
 * after it loads it.
 */
public class ToolData {

    private static ToolData instance;

    private PersnolInfoBean userBean;

    public static ToolData getIntent() {
        if (instance == null) {
            instance = new ToolData();
        }
        return instance;
    }

    private ToolData() {
    }

    public PersnolInfoBean getUserBean() {
        return userBean;
    }

    public void setUserBean(PersnolInfoBean userBean) {
        this.userBean = userBean;
    }
}
