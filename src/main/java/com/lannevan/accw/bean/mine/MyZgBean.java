package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * A post the user liked. user is its author.
 */
public class MyZgBean implements Serializable {
    private int id;//内容id
    private int type;//1动态 2视频 3长文
    private int userid;//作者id
    private String title;//标题
    private String coverimg;//封面
    private int totalawarded;//获赞数
    private UserBean user;//作者

    public static class UserBean implements Serializable {
        private String imgurl;//作者头像
        private String nickname;//作者昵称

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

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverimg() {
        return coverimg;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg;
    }

    public int getTotalawarded() {
        return totalawarded;
    }

    public void setTotalawarded(int totalawarded) {
        this.totalawarded = totalawarded;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
