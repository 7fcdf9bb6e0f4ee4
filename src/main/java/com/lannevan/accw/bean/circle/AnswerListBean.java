/*
 * Carries one answer in a Q&A list: author avatar and nickname, body text, creation time, comment
 * and award counts, attached file addresses and label names. The text fields come back as empty
 * strings instead of null. The two lists are returned exactly as stored and may be null.
 */
package com.lannevan.accw.bean.circle;

import java.util.List;

/**
 * An answer of a Q&A. type "1" is an article, "2" a video.
 */
public class AnswerListBean {
    private int id;
    /**
     * type is text, so checks compare strings such as "1" and "2"; an unset type reads as "" and
     * matches neither.
     */
    private String type;
    private String imgurl;
    private String nickname;
    private String content;
    private String createtime;
    /**
     * commentCount and totalawarded are ints that default to 0, unlike DetailSelectedArticleBean,
     * which keeps totalawarded as text.
     */
    private int commentCount;
    private int totalawarded;
    private List<String> fileurllist;
    private List<String> labelidNameList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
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

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getCreatetime() {
        return createtime == null ? "" : createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime == null ? "" : createtime;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getTotalawarded() {
        return totalawarded;
    }

    public void setTotalawarded(int totalawarded) {
        this.totalawarded = totalawarded;
    }

    /**
     * Returns null when no files were set; guard before iterating.
     */
    public List<String> getFileurllist() {
        return fileurllist;
    }

    public void setFileurllist(List<String> fileurllist) {
        this.fileurllist = fileurllist;
    }

    public List<String> getLabelidNameList() {
        return labelidNameList;
    }

    public void setLabelidNameList(List<String> labelidNameList) {
        this.labelidNameList = labelidNameList;
    }
}
