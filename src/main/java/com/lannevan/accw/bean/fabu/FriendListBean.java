package com.lannevan.accw.bean.fabu;

import java.io.Serializable;

/**
 * A friend that can be tagged in a post. checked is the local selection state.
 */
public class FriendListBean implements Serializable {
    private int id;//好友id
    private String nickname;//昵称
    private String imgurl;//头像
    private boolean checked;//是否被选中，只在本地使用

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
