/*
 * Holds a topic's id, type, name, title image, introduction, follow flag and article count. String
 * fields stay non-null because both getter and setter map null to empty text, so an unset isfollow
 * reads as "" rather than "true" or "false".
 */
package com.lannevan.accw.bean.circle;

/**
 * A topic's details. isfollow is "true" or "false" text.
 */
public class TopicDetailBean {
    private int id;
    /**
     * type is a plain int with no mapping here, unlike GetDetailBean's getUnlikesType.
     */
    private int type;
    private String name;
    private String titleimg;
    private String introduction;
    private String isfollow;
    /**
     * Article count; it reads 0 both when the topic has none and when the count was never set.
     */
    private int articlecount;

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

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getTitleimg() {
        return titleimg == null ? "" : titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg == null ? "" : titleimg;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction == null ? "" : introduction;
    }

    public String getIsfollow() {
        return isfollow == null ? "" : isfollow;
    }

    public void setIsfollow(String isfollow) {
        this.isfollow = isfollow == null ? "" : isfollow;
    }

    public int getArticlecount() {
        return articlecount;
    }

    public void setArticlecount(int articlecount) {
        this.articlecount = articlecount;
    }
}
