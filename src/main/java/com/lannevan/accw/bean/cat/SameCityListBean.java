/*
 * Has the same shape as LastNewListBean, but with SameCityBean items as the main list. It holds
 * four lists plus an int type, set and read through accessors that do no checks.
 */
package com.lannevan.accw.bean.cat;

import java.util.ArrayList;

public class SameCityListBean
{
    ArrayList<SameCityBean> mSameCityBean;
    ArrayList<HotCircleBean> mHotCircleBeans;
    ArrayList<HotTopicBean> mHotTopicBeans;
    ArrayList<HotUsersBean> mHotUsersBeans;
    /**
     * type is 0 until setType is called, and nothing in this class restricts its range.
     */
    int type;

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public ArrayList<SameCityBean> getSameCityBean()
    {
        // Returns the stored list itself, or null if none was set, so changes made through the
        // result are seen by every holder of this bean.
        return mSameCityBean;
    }

    public void setSameCityBean(ArrayList<SameCityBean> sameCityBean)
    {
        this.mSameCityBean = sameCityBean;
    }

    public ArrayList<HotCircleBean> getHotCircleBeans()
    {
        return mHotCircleBeans;
    }

    public void setHotCircleBeans(ArrayList<HotCircleBean> hotCircleBeans)
    {
        this.mHotCircleBeans = hotCircleBeans;
    }

    public ArrayList<HotTopicBean> getHotTopicBeans()
    {
        return mHotTopicBeans;
    }

    public void setHotTopicBeans(ArrayList<HotTopicBean> hotTopicBeans)
    {
        this.mHotTopicBeans = hotTopicBeans;
    }

    public ArrayList<HotUsersBean> getHotUsersBeans()
    {
        return mHotUsersBeans;
    }

    public void setHotUsersBeans(ArrayList<HotUsersBean> hotUsersBeans)
    {
        this.mHotUsersBeans = hotUsersBeans;
    }
}
