/*
 * Holds one circle of a category listing: id, name, cover image URL, member and works counts, and
 * whether the user has joined. name and imgurl read as empty text when null, and the counts
 * default to 0 and isjoin to false when never set.
 */
package com.lannevan.accw.bean.circle;

/**
 * A circle of one category in the all-circles list.
 */
public class SelectCircleByCateBean {
    private int id;
    private String name;
    private String imgurl;
    private int membersnum;
    private int worksnum;
    private boolean isjoin;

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

    public int getMembersnum() {
        return membersnum;
    }

    public void setMembersnum(int membersnum) {
        this.membersnum = membersnum;
    }

    public int getWorksnum() {
        return worksnum;
    }

    public void setWorksnum(int worksnum) {
        this.worksnum = worksnum;
    }

    /**
     * The accessor is named isjoin(), the same as the field, while the setter is setIsjoin.
     */
    public boolean isjoin() {
        return isjoin;
    }

    public void setIsjoin(boolean isjoin) {
        this.isjoin = isjoin;
    }
}
