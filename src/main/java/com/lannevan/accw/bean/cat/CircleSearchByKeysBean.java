/*
 * Holds one circle from a name search: id, name, image, introduction and member count. Each String
 * getter and setter maps null to an empty string, and the int fields read 0 until they are set.
 */
package com.lannevan.accw.bean.cat;

/**
 * A circle found by name search.
 */
public class CircleSearchByKeysBean {
    private int id;
    private String name;
    private String imgurl;
    private String introduction;
    private int membersnum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getImgurl() {
        return imgurl == null ? "" : imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl == null ? "" : imgurl;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction == null ? "" : introduction;
    }

    public int getMembersnum() {
        return membersnum;
    }

    public void setMembersnum(int membersnum) {
        this.membersnum = membersnum;
    }
}
