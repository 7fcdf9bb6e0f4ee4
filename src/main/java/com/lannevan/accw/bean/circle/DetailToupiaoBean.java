/*
 * Holds one vote: id, title, introduction, end time, active user count, a creator flag, total vote
 * and visit counts, and its options. The creator flag and both totals are strings, so an absent
 * value reads as an empty string rather than "false" or "0". Every string getter and setter in
 * this class and in the nested option class replaces null with an empty string, and the option
 * list getter substitutes an empty list.
 */
package com.lannevan.accw.bean.circle;

import java.util.ArrayList;
import java.util.List;

/**
 * A vote with its options. iscreate is "true" for the vote's creator.
 */
public class DetailToupiaoBean {
    private int id;
    private String title;
    private String introduction;
    private String endtime;
    private int activeUserCount;
    /**
     * Compare iscreate against the text "true". An unset flag reads as "" and so counts as not the
     * creator.
     */
    private String iscreate;
    /**
     * votetotalcount and visittotalcount are text. Any arithmetic on them must parse them first
     * and guard against "", which Integer.parseInt rejects with a NumberFormatException.
     */
    private String votetotalcount;
    private String visittotalcount;
    private List<ActivityOptionDtos> activityOptionDtos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction == null ? "" : introduction;
    }

    public String getEndtime() {
        return endtime == null ? "" : endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime == null ? "" : endtime;
    }

    public int getActiveUserCount() {
        return activeUserCount;
    }

    public void setActiveUserCount(int activeUserCount) {
        this.activeUserCount = activeUserCount;
    }

    public String getIscreate() {
        return iscreate == null ? "" : iscreate;
    }

    public void setIscreate(String iscreate) {
        this.iscreate = iscreate == null ? "" : iscreate;
    }

    public String getVotetotalcount() {
        return votetotalcount == null ? "" : votetotalcount;
    }

    public void setVotetotalcount(String votetotalcount) {
        this.votetotalcount = votetotalcount == null ? "" : votetotalcount;
    }

    public String getVisittotalcount() {
        return visittotalcount == null ? "" : visittotalcount;
    }

    public void setVisittotalcount(String visittotalcount) {
        this.visittotalcount = visittotalcount == null ? "" : visittotalcount;
    }

    /**
     * A null list comes back as a new empty list that is not stored.
     */
    public List<ActivityOptionDtos> getActivityOptionDtos() {
        return activityOptionDtos == null ? new ArrayList<>() : activityOptionDtos;
    }

    /**
     * Attach options through this setter; adding to the list returned while the field is null
     * changes nothing stored.
     */
    public void setActivityOptionDtos(List<ActivityOptionDtos> activityOptionDtos) {
        this.activityOptionDtos = activityOptionDtos;
    }

    /**
     * One option of the vote. votes and maxvotes are counts as text.
     */
    public static class ActivityOptionDtos {
        /**
         * The option id is text, while the vote's id is an int.
         */
        private String id;
        private String name;
        private String imgurl;
        /**
         * Any ratio of votes to maxvotes needs both parsed first; for example, "3" and "12" give
         * 0.25. A maxvotes of "" fails the parse and "0" leads to division by zero, so check it
         * before dividing.
         */
        private String votes;
        private String maxvotes;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public String getImgurl() {
            return imgurl == null ? "" : imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl == null ? "" : imgurl;
        }

        public String getVotes() {
            return votes == null ? "" : votes;
        }

        public void setVotes(String votes) {
            this.votes = votes == null ? "" : votes;
        }

        public String getMaxvotes() {
            return maxvotes == null ? "" : maxvotes;
        }

        public void setMaxvotes(String maxvotes) {
            this.maxvotes = maxvotes == null ? "" : maxvotes;
        }
    }
}
