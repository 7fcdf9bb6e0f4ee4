/*
 * Holds one entry of the circle ranking: id, name, image address, member count and a figure named
 * hotgas. The name and image address come back as an empty string instead of null. The counts are
 * ints that default to 0 when absent.
 */
package com.lannevan.accw.bean.circle;

/**
 * A circle of the circle ranking.
 */
public class CircleRankingBean {
    private int id;
    private String name;
    private String imgUrl;
    private int membersnum;
    private int hotgas;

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

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl == null ? "" : imgUrl;
    }

    public int getMembersnum() {
        return membersnum;
    }

    public void setMembersnum(int membersnum) {
        this.membersnum = membersnum;
    }

    public int getHotgas() {
        return hotgas;
    }

    public void setHotgas(int hotgas) {
        this.hotgas = hotgas;
    }
}
