/*
 * Carries one top-level comment and the replies under it. The nested ReplyDtoListBean repeats the
 * author, text and thumb fields but has no createtime or plzs. Every String accessor at both
 * levels replaces null with an empty string. The reply list is returned as stored, so it is null
 * when it was never set.
 */
package com.lannevan.accw.bean.cat;

import java.util.List;

/**
 * A top-level comment with its replies. plzs is the total comment count of the item, the same
 * value on every comment of one list.
 */
public class CommentsBean {
    private int id;
    private int userid;
    private String imgurl;
    private String nickname;
    private String content;
    private String createtime;
    /**
     * comentThumbCount is held per comment, unlike plzs, which is the same across the whole list.
     */
    private int comentThumbCount;
    /**
     * isThumb is a String flag here and in replies; the accessors only guard against null.
     */
    private String isThumb;
    private int plzs;
    private List<ReplyDtoListBean> replyDtoList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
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

    public int getComentThumbCount() {
        return comentThumbCount;
    }

    public void setComentThumbCount(int comentThumbCount) {
        this.comentThumbCount = comentThumbCount;
    }

    public String getIsThumb() {
        return isThumb == null ? "" : isThumb;
    }

    public void setIsThumb(String isThumb) {
        this.isThumb = isThumb == null ? "" : isThumb;
    }

    public int getPlzs() {
        return plzs;
    }

    public void setPlzs(int plzs) {
        this.plzs = plzs;
    }

    /**
     * Unlike the String getters, this has no null guard, so callers must check for null before
     * iterating.
     */
    public List<ReplyDtoListBean> getReplyDtoList() {
        return replyDtoList;
    }

    /**
     * Stores the given list itself, so later changes to that list show through this bean.
     */
    public void setReplyDtoList(List<ReplyDtoListBean> replyDtoList) {
        this.replyDtoList = replyDtoList;
    }

    /**
     * A reply under a comment.
     */
    public static class ReplyDtoListBean {
        /**
         * The reply's own id and author id both read 0 when never set.
         */
        private int id;
        private int userid;
        private String imgurl;
        private String nickname;
        private String content;
        private int comentThumbCount;
        private String isThumb;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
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

        /**
         * Each reply keeps its own thumb count and flag, separate from the parent comment's
         * fields.
         */
        public int getComentThumbCount() {
            return comentThumbCount;
        }

        public void setComentThumbCount(int comentThumbCount) {
            this.comentThumbCount = comentThumbCount;
        }

        public String getIsThumb() {
            return isThumb == null ? "" : isThumb;
        }

        public void setIsThumb(String isThumb) {
            this.isThumb = isThumb == null ? "" : isThumb;
        }
    }
}
