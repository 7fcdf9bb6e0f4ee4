/*
 * Holds one talent of a category: id, avatar, nickname, hotgas and a follow flag, the same fields
 * as GoodArticleRankingBean. Null strings become empty text.
 */
package com.lannevan.accw.bean.cat;

/**
 * A talent of one category.
 */
public class InterestPersonList {
    private int id;
    private String imgurl;
    private String nickname;
    private int hotgas;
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

    public int getHotgas() {
        return hotgas;
    }

    public void setHotgas(int hotgas) {
        this.hotgas = hotgas;
    }

    /**
     * Here the getter is isIsfollow, while the ranking and hot-user beans name it isfollow, so
     * code that moves between these beans must use the matching name.
     */
    public boolean isIsfollow() {
        return isfollow;
    }

    public void setIsfollow(boolean isfollow) {
        this.isfollow = isfollow;
    }
}
