/*
 * Holds one follower for a list row: their id, avatar, nickname, signature and whether the user
 * follows them back.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * A follower of the user.
 */
public class MyFsBean implements Serializable {
    private int userid;//粉丝用户id
    private String imgurl;//头像
    private String nickname;//昵称
    private String signature;//签名
    /**
     * Any value other than 1 counts as not followed back, and a field that was never set reads 0,
     * so it falls into that case as well.
     */
    private int isFriend;//1好友 0未回关

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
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
