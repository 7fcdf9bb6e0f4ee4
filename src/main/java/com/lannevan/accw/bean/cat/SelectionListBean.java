/*
 * Groups followed-article data into BeanDto buckets, each pairing a start time string with its
 * FollowAricleListDtosBean items, next to circle, topic and user lists.
 */
package com.lannevan.accw.bean.cat;

import com.lannevan.accw.base.FollowAricleListDtosBean;

import java.util.ArrayList;

public class SelectionListBean {

    ArrayList<BeanDto> followAricleListDtos;
    ArrayList<HotCircleBean> circles;
    ArrayList<HotTopicBean> topics;
    ArrayList<HotUsersBean> users;

    public ArrayList<BeanDto> getFollowAricleListDtos() {
        // May return null, as can the other list getters in this class; none of them substitutes
        // an empty list.
        return followAricleListDtos;
    }

    public void setFollowAricleListDtos(ArrayList<BeanDto> followAricleListDtos) {
        this.followAricleListDtos = followAricleListDtos;
    }

    public ArrayList<HotCircleBean> getCircles() {
        return circles;
    }

    public void setCircles(ArrayList<HotCircleBean> circles) {
        this.circles = circles;
    }

    public ArrayList<HotTopicBean> getTopics() {
        return topics;
    }

    public void setTopics(ArrayList<HotTopicBean> topics) {
        this.topics = topics;
    }

    public ArrayList<HotUsersBean> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<HotUsersBean> users) {
        this.users = users;
    }

    /**
     * BeanDto is a non-static inner class, so each instance is tied to an enclosing
     * SelectionListBean, and creating one needs that outer instance.
     */
    public class BeanDto{
        String startTime;
        ArrayList<FollowAricleListDtosBean> data;

        public String getStartTime()
        {
            // startTime reads as an empty string when never set, while data stays null until
            // setData is called.
            return startTime == null ? "" : startTime;
        }

        public void setStartTime(String startTime)
        {
            this.startTime = startTime == null ? "" : startTime;
        }

        public ArrayList<FollowAricleListDtosBean> getData() {
            return data;
        }

        public void setData(ArrayList<FollowAricleListDtosBean> data) {
            this.data = data;
        }
    }
}
