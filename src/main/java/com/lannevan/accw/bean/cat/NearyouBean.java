/*
 * Holds one nearby user's avatar, nickname, distance and last active time; it has no id field.
 * Strings map null to empty text.
 */
package com.lannevan.accw.bean.cat;

/**
 * A user nearby. distance is in metres; longtime is the last active time in seconds.
 */
public class NearyouBean {
    private String imgurl;
    private String nickname;
    /**
     * distance is text, not a number, so any sorting or arithmetic needs parsing first; an absent
     * value reads as empty.
     */
    private String distance;
    /**
     * Kept as a long, and 0 when never set.
     */
    private long longtime;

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

    public String getDistance() {
        return distance == null ? "" : distance;
    }

    public void setDistance(String distance) {
        this.distance = distance == null ? "" : distance;
    }

    public long getLongtime() {
        return longtime;
    }

    public void setLongtime(long longtime) {
        this.longtime = longtime;
    }
}
