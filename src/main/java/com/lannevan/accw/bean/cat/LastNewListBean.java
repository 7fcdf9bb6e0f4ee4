/*
 * Holds the data for one list view: LastNewBean items together with hot circle, topic and user
 * lists, plus an int type. The getters and setters do no checks of their own.
 */
package com.lannevan.accw.bean.cat;

import com.lannevan.accw.base.LastNewBean;

import java.util.ArrayList;

public class LastNewListBean {
    /**
     * The fields are package-private, so other classes in this package can read or replace them
     * without going through the accessors.
     */
    ArrayList<LastNewBean> mLastNewBean;
    ArrayList<HotCircleBean> mHotCircleBeans;
    ArrayList<HotTopicBean> mHotTopicBeans;
    ArrayList<HotUsersBean> mHotUsersBeans;
    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<LastNewBean> getLastNewBean() {
        // Each list getter returns null until its setter has been called, so check the result
        // before iterating. The stored list itself is returned, not a copy.
        return mLastNewBean;
    }

    public void setLastNewBean(ArrayList<LastNewBean> lastNewListBean) {
        this.mLastNewBean = lastNewListBean;
    }

    public ArrayList<HotCircleBean> getHotCircleBeans() {
        return mHotCircleBeans;
    }

    public void setHotCircleBeans(ArrayList<HotCircleBean> hotCircleBeans) {
        this.mHotCircleBeans = hotCircleBeans;
    }

    public ArrayList<HotTopicBean> getHotTopicBeans() {
        return mHotTopicBeans;
    }

    public void setHotTopicBeans(ArrayList<HotTopicBean> hotTopicBeans) {
        this.mHotTopicBeans = hotTopicBeans;
    }

    public ArrayList<HotUsersBean> getHotUsersBeans() {
        return mHotUsersBeans;
    }

    public void setHotUsersBeans(ArrayList<HotUsersBean> hotUsersBeans) {
        this.mHotUsersBeans = hotUsersBeans;
    }
}
