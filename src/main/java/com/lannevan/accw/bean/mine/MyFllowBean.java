/*
 * Holds one followed user for a list row: their id, avatar, nickname, signature and whether the
 * follow goes both ways.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * A user that the user follows.
 */
public class MyFllowBean implements Serializable {
    /**
     * The same role is called relateid here but userid in MyFsBean, so code shared by the two
     * lists must read each through its own getter.
     */
    private int relateid;//被关注用户id
    private String imgurl;//头像
    private String nickname;//昵称
    private String signature;//签名
    /**
     * An int that was never set stays 0, so a row without this value reads as a one-way follow.
     */
    private int isFriend;//1互相关注 0已关注

    public int getRelateid() {
        return relateid;
    }

    public void setRelateid(int relateid) {
        this.relateid = relateid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }
}
