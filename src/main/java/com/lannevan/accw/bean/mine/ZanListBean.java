/*
 * Holds one like the user received: the liked content's id, kind and cover, plus the avatar and
 * nickname of the person who liked it and the time of the like.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * One like the user received.
 */
public class ZanListBean implements Serializable {
    private int id;//id
    private int type;//1动态 2视频 3长文
    /**
     * imgurl and nickname describe the person who gave the like, while coverimg belongs to the
     * user's own content, so one row mixes two people.
     */
    private String imgurl;//点赞人头像
    private String nickname;//点赞人昵称
    /**
     * thumbsDate is kept as the text it was set with and is never parsed here, so any formatting
     * or sorting by time must parse it first.
     */
    private String thumbsDate;//点赞时间
    private String coverimg;//内容封面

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

    public String getThumbsDate() {
        return thumbsDate;
    }

    public void setThumbsDate(String thumbsDate) {
        this.thumbsDate = thumbsDate;
    }

    public String getCoverimg() {
        return coverimg;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg;
    }
}
