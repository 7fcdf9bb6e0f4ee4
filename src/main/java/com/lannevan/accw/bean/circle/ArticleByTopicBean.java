/*
 * Holds one article listed under a topic, with the author's avatar and nickname, like and
 * collection flags, label names, image addresses and a short list of comments. Text fields,
 * including those of the nested comment, return an empty string in place of null. The three lists
 * are returned as stored and may be null, unlike DetailSelectedArticleBean, whose comment getter
 * substitutes an empty list.
 */
package com.lannevan.accw.bean.circle;

import java.util.List;

/**
 * An article of a topic, with its first comments.
 */
public class ArticleByTopicBean {
    private int id;
    /**
     * type is a plain int that defaults to 0 when absent; this class maps none of its values.
     */
    private int type;
    private String imgurl;
    private String nickname;
    /**
     * isThumb and isCollection are strings, not booleans, so callers compare text. An absent value
     * reads as an empty string.
     */
    private String isThumb;
    private String isCollection;
    private List<String> labelidNameList;
    private List<String> imgurls;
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

    public List<String> getLabelidNameList() {
        return labelidNameList;
    }

    public void setLabelidNameList(List<String> labelidNameList) {
        this.labelidNameList = labelidNameList;
    }

    public List<String> getImgurls() {
        return imgurls;
    }

    public void setImgurls(List<String> imgurls) {
        this.imgurls = imgurls;
    }

    /**
     * Returns null when no comments were set, so iterate only after a null check.
     */
    public List<CircleArticleCommentDtosBean> getCircleArticleCommentDtos() {
        return circleArticleCommentDtos;
    }

    public void setCircleArticleCommentDtos(List<CircleArticleCommentDtosBean> circleArticleCommentDtos) {
        this.circleArticleCommentDtos = circleArticleCommentDtos;
    }

    /**
     * A comment shown under the article.
     */
    public static class CircleArticleCommentDtosBean {
        /**
         * Has the same three fields as DetailSelectedArticleBean.CircleArticleCommentDtosBean, but
         * it is a separate type, so a list of one cannot be assigned to the other without copying.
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
