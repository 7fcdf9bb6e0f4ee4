/*
 * Holds the question side of a Q&A: the asker's avatar and nickname, the question text and a count
 * of active users. Each text getter and setter swaps null for an empty string. activeUserCount is
 * a plain int that reads 0 when absent.
 */
package com.lannevan.accw.bean.circle;

/**
 * The question of a Q&A and its asker.
 */
public class AskInfoBean {
    private String imgurl;
    private String nickname;
    private String introduction;
    private int activeUserCount;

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

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction == null ? "" : introduction;
    }

    public int getActiveUserCount() {
        return activeUserCount;
    }

    public void setActiveUserCount(int activeUserCount) {
        this.activeUserCount = activeUserCount;
    }
}
