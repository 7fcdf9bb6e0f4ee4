/*
 * Holds one article returned by keyword search, with its type, cover, author and reward fields.
 * Every String getter and setter turns null into an empty string, so callers never read null text.
 * getUnlikesType turns the article type into the value sent with a like.
 */
package com.lannevan.accw.bean.cat;

/**
 * An article found by keyword search, also used for the random recommendations under a detail page.
 */
public class ArtcleSearchByKeysBean {
    private int id;
    private int type;
    private String content;
    private String coverimg;
    private String imgurl;
    private String nickname;
    /**
     * isThumb is kept as text, not a boolean, and its values are not interpreted here.
     */
    private String isThumb;
    /**
     * totalawarded is a plain int with no null handling, so a value that is never set reads as 0.
     */
    private int totalawarded;
    private int userid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getCoverimg() {
        return coverimg == null ? "" : coverimg;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg == null ? "" : coverimg;
    }

    public String getImgurl() {
        return imgurl == null ? "" : imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl == null ? "" : imgurl;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getIsThumb() {
        return isThumb == null ? "" : isThumb;
    }

    public void setIsThumb(String isThumb) {
        this.isThumb = isThumb == null ? "" : isThumb;
    }

    public int getTotalawarded() {
        return totalawarded;
    }

    public void setTotalawarded(int totalawarded) {
        this.totalawarded = totalawarded;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    /**
     * Maps type to the rtype sent with likes: 1 or 2 give 0, 3 gives 1, any other value gives 3.
     * Same mapping as SelectAricleListDtosBean.getUnlikesType.
     */
    public int getUnlikesType() {
        // Worked examples: type 2 returns 0, type 3 returns 1, and type 0 or 4 falls to the last
        // branch and returns 3.
        int type = getType();
        if (type == 1 || type == 2)
            return 0;
        else if (type == 3)
            return 1;
        else
            return 3;
    }
}
