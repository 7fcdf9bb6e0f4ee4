/*
 * Holds one circle as a plain value object: its id, name, cover image and member count, each read
 * and written through its own getter and setter.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * A circle the user created or joined.
 */
public class CircleBean implements Serializable {
    private int id;//圈子id
    private String name;//圈子名称
    private String imgurl;//圈子封面
    /**
     * membersnum is an int, so a count that was never set reads as 0 rather than as missing.
     */
    private int membersnum;//成员数

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getMembersnum() {
        return membersnum;
    }

    public void setMembersnum(int membersnum) {
        this.membersnum = membersnum;
    }
}
