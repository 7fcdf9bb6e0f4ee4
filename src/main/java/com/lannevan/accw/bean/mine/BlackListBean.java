/*
 * Holds one blocked user for a list row: the blocked user's id plus the avatar and nickname shown
 * for them. The id reads 0 and the strings null until set.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * One blocked user.
 */
public class BlackListBean implements Serializable {
    private int id;//被拉黑用户id
    private String imgurl;//头像
    private String nickname;//昵称

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
