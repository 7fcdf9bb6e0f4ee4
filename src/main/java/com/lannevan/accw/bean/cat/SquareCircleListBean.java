package com.lannevan.accw.bean.cat;

/**
 * A circle of the square list. circleid is filled when the bean is converted from a
 * CircleResourceBean; the square list itself sends id.
 */
public class SquareCircleListBean {
    private int id;
    private int circleid;
    private String name;
    private String imgurl;
    private int membersnum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCircleid() {
        return circleid;
    }

    public void setCircleid(int circleid) {
        this.circleid = circleid;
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

    public int getMembersnum() {
        return membersnum;
    }

    public void setMembersnum(int membersnum) {
        this.membersnum = membersnum;
    }
}
