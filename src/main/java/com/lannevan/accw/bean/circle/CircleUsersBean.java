/*
 * Holds one circle member: id, avatar address, nickname and whether the current user follows them.
 * Unlike UsersSearchByKeysBean, the id here is text, so a missing id reads as an empty string
 * rather than 0. The other strings also replace null with empty text.
 */
package com.lannevan.accw.bean.circle;

/**
 * A member of a circle.
 */
public class CircleUsersBean {
    private String id;
    private String imgurl;
    private String nickname;
    private boolean isfollow;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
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

    public boolean isfollow() {
        return isfollow;
    }

    public void setIsfollow(boolean isfollow) {
        this.isfollow = isfollow;
    }
}
