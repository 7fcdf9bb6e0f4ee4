/*
 * Holds one article shown in a circle: author, title, release time, counts, like and collection
 * flags, images, labels and a few comments. It also provides getUnlikesType, which turns the
 * article's type into the code sent with a like. Strings read as empty instead of null. The
 * comment list getter substitutes an empty list, while the image and label lists come back as
 * stored and may be null. The nested comment class mirrors the one in ArticleByTopicBean but is a
 * distinct type.
 */
package com.lannevan.accw.bean.circle;

import java.util.ArrayList;
import java.util.List;

/**
 * An article of a circle, with its first comments. totalawarded and totalcollections are text.
 */
public class DetailSelectedArticleBean {
    private int id;
    /**
     * type is the only input to getUnlikesType. A fresh instance has type 0, which maps to 3.
     */
    private int type;
    private int userid;
    private String title;
    private String nickname;
    private String imgurl;
    private String releasetime;
    private int commentCount;
    /**
     * Both totals are text and read as an empty string when missing, so a numeric display or sum
     * has to handle "" before it parses them.
     */
    private String totalawarded;
    private String totalcollections;
    /**
     * isThumb and isCollection are text flags; an absent one reads as an empty string.
     */
    private String isThumb;
    private String isCollection;
    private List<String> imgurls;
    private List<String> labelidNameList;
    private List<CircleArticleCommentDtosBean> circleArticleCommentDtos;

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
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getImgurl() {
        return imgurl == null ? "" : imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl == null ? "" : imgurl;
    }

    public String getReleasetime() {
        return releasetime == null ? "" : releasetime;
    }

    public void setReleasetime(String releasetime) {
        this.releasetime = releasetime == null ? "" : releasetime;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getTotalawarded() {
        return totalawarded == null ? "" : totalawarded;
    }

    public void setTotalawarded(String totalawarded) {
        this.totalawarded = totalawarded == null ? "" : totalawarded;
    }

    public String getTotalcollections() {
        return totalcollections == null ? "" : totalcollections;
    }

    public void setTotalcollections(String totalcollections) {
        this.totalcollections = totalcollections == null ? "" : totalcollections;
    }

    public String getIsThumb() {
        return isThumb == null ? "" : isThumb;
    }

    public void setIsThumb(String isThumb) {
        this.isThumb = isThumb == null ? "" : isThumb;
    }

    public String getIsCollection() {
        return isCollection == null ? "" : isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection == null ? "" : isCollection;
    }

    /**
     * Returns null if no images were set, unlike the comment list getter below.
     */
    public List<String> getImgurls() {
        return imgurls;
    }

    public void setImgurls(List<String> imgurls) {
        this.imgurls = imgurls;
    }

    public List<String> getLabelidNameList() {
        return labelidNameList;
    }

    public void setLabelidNameList(List<String> labelidNameList) {
        this.labelidNameList = labelidNameList;
    }

    /**
     * A null list comes back as a new empty list that is not stored.
     */
    public List<CircleArticleCommentDtosBean> getCircleArticleCommentDtos() {
        return circleArticleCommentDtos == null ? new ArrayList<>() : circleArticleCommentDtos;
    }

    /**
     * Attach comments through this setter. Items added to the getter's list while the field is
     * null are lost.
     */
    public void setCircleArticleCommentDtos(List<CircleArticleCommentDtosBean> circleArticleCommentDtos) {
        this.circleArticleCommentDtos = circleArticleCommentDtos;
    }

    /**
     * Maps type to the rtype sent with likes: 1 or 2 give 0, 3 gives 1, any other value gives 3.
     * Same mapping as SelectAricleListDtosBean.getUnlikesType.
     */
    public int getUnlikesType() {
        // For example, type 2 gives 0 and type 3 gives 1, while type 0 and type 4 both give 3.
        // Once mapped, distinct unknown types can no longer be told apart.
        int type = getType();
        if (type == 1 || type == 2)
            return 0;
        else if (type == 3)
            return 1;
        else
            return 3;
    }

    /**
     * A comment shown under the article.
     */
    public static class CircleArticleCommentDtosBean {
        /**
         * Has the same fields as ArticleByTopicBean.CircleArticleCommentDtosBean, but lists of the
         * two types are not interchangeable without copying.
         */
        private String nickname;
        private String content;
        private String createtime;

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
    }
}
