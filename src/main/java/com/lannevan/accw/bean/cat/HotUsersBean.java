/*
 * Holds one hot user: id, avatar, nickname, the authlable text and a follow flag. String accessors
 * replace null with an empty string.
 */
package com.lannevan.accw.bean.cat;

/**
 * A hot user. authlable holds the ids of the user's labels, looked up with getLabelByid.
 */
public class HotUsersBean {
    private int id;
    private String imgurl;
    private String nickname;
    /**
     * authlable is one String, not a list. An absent value reads as empty text, so code that looks
     * up labels gets an empty string rather than null.
     */
    private String authlable;
    private boolean isfollow;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getAuthlable() {
        return authlable == null ? "" : authlable;
    }

    public void setAuthlable(String authlable) {
        this.authlable = authlable == null ? "" : authlable;
    }

    public boolean isfollow() {
        return isfollow;
    }

    public void setIsfollow(boolean isfollow) {
        this.isfollow = isfollow;
    }
}
