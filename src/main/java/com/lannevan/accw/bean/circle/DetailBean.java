/*
 * Holds a circle's full details: identity, images, introduction, its master, whether the user is
 * the master or a member, the member count and the activities running now. iscirclemaster and
 * isjoin are strings, so checks compare text, and an absent flag reads as an empty string, which
 * matches neither "true" nor "false". The class and its nested activity type are Serializable, so
 * the whole object can go in an extra. The activity list getter returns null if no list was set.
 */
package com.lannevan.accw.bean.circle;

import java.io.Serializable;
import java.util.List;

/**
 * A circle's details. The flags are "true" or "false" text. It is passed to the settings
 * screen as a Serializable extra.
 */
public class DetailBean implements Serializable {
    private int id;
    private String name;
    private String imgurl;
    private String background;
    private String introduction;
    private String circlemaster;
    private String iscirclemaster;
    private String isjoin;
    private int membersnum;
    /**
     * Java serialization also writes the list's elements, so the extra only works because
     * ActivityNowDtos implements Serializable as well.
     */
    private List<ActivityNowDtos> activityNowDtos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getBackground() {
        return background == null ? "" : background;
    }

    public void setBackground(String background) {
        this.background = background == null ? "" : background;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction == null ? "" : introduction;
    }

    public String getCirclemaster() {
        return circlemaster == null ? "" : circlemaster;
    }

    public void setCirclemaster(String circlemaster) {
        this.circlemaster = circlemaster == null ? "" : circlemaster;
    }

    public String getIscirclemaster() {
        return iscirclemaster == null ? "" : iscirclemaster;
    }

    public void setIscirclemaster(String iscirclemaster) {
        this.iscirclemaster = iscirclemaster == null ? "" : iscirclemaster;
    }

    public String getIsjoin() {
        return isjoin == null ? "" : isjoin;
    }

    public void setIsjoin(String isjoin) {
        this.isjoin = isjoin == null ? "" : isjoin;
    }

    public int getMembersnum() {
        return membersnum;
    }

    public void setMembersnum(int membersnum) {
        this.membersnum = membersnum;
    }

    public List<ActivityNowDtos> getActivityNowDtos() {
        return activityNowDtos;
    }

    public void setActivityNowDtos(List<ActivityNowDtos> activityNowDtos) {
        this.activityNowDtos = activityNowDtos;
    }

    /**
     * A running activity of the circle. type "1" is a survey, "2" a vote, anything else a Q&A.
     */
    public static class ActivityNowDtos implements Serializable {
        /**
         * The activity's id is text, while the circle's own id is an int.
         */
        private String id;
        /**
         * type is text, so an unset type reads as "". Because "" is neither "1" nor "2", it falls
         * into the Q&A case.
         */
        private String type;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type == null ? "" : type;
        }
    }
}
