/*
 * Holds one vote participant's id, image URL, nickname and follow state. Unlike the text flags of
 * GetDetailBean and TopicDetailBean, isfollow here is a real boolean that is false when never set.
 */
package com.lannevan.accw.bean.circle;

/**
 * A user who took part in a vote.
 */
public class ToupiaoListBean {
    private int id;
    private String imgurl;
    private String nickname;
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

    /**
     * The getter name doubles the prefix, isIsfollow, because the field itself starts with "is".
     */
    public boolean isIsfollow() {
        return isfollow;
    }

    public void setIsfollow(boolean isfollow) {
        this.isfollow = isfollow;
    }
}
