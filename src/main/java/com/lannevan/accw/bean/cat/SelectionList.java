/*
 * Groups article entries with hot circle, topic and user lists. Only the article list getter
 * guards against null; the other three can return null.
 */
package com.lannevan.accw.bean.cat;

import java.util.ArrayList;

public class SelectionList
{
    ArrayList<SelectAricleListDtosBean> selectAricleListDtos;
    ArrayList<HotCircleBean> circles;
    ArrayList<HotTopicBean> topics;
    ArrayList<HotUsersBean> users;

    public ArrayList<SelectAricleListDtosBean> getSelectAricleListDtos()
    {
        // When the list is null, each call returns a new empty ArrayList that is not stored. Items
        // added to that result are therefore lost; call setSelectAricleListDtos to attach a list
        // that persists.
        return selectAricleListDtos == null ? new ArrayList<>() : selectAricleListDtos;
    }

    public void setSelectAricleListDtos(ArrayList<SelectAricleListDtosBean> selectAricleListDtos)
    {
        this.selectAricleListDtos = selectAricleListDtos;
    }

    public ArrayList<HotCircleBean> getCircles()
    {
        return circles;
    }

    public void setCircles(ArrayList<HotCircleBean> circles)
    {
        this.circles = circles;
    }

    public ArrayList<HotTopicBean> getTopics()
    {
        return topics;
    }

    public void setTopics(ArrayList<HotTopicBean> topics)
    {
        this.topics = topics;
    }

    public ArrayList<HotUsersBean> getUsers()
    {
        return users;
    }

    public void setUsers(ArrayList<HotUsersBean> users)
    {
        this.users = users;
    }
}
