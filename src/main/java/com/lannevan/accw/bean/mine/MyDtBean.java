/*
 * Holds one record of 29 fields that mix ids, text, place names, times, flags and counters,
 * exposed through plain getters and setters and printed whole by toString. Nothing is derived or
 * checked: each setter stores its argument as given and each getter returns it. An unset String
 * therefore reads null, an int 0 and a boolean false. The javadoc block above gives sample values
 * for each field.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;

public class MyDtBean implements Serializable {
    /**
     * area : aaa
     * categoryid : 16
     * circleid : 3
     * city : a
     * content : a
     * coverimg : a
     * createtime : a
     * fileurl : a
     * friendid : a
     * id : 43
     * introduction : a
     * isdel : false
     * labelid : 15
     * latitude : a
     * longitude : a
     * masterrecommender : true
     * province : a
     * releasetime : a
     * source : 1
     * spuid : a
     * status : 1
     * sysrecommender : false
     * title : aa
     * topicid : 18
     * totalawarded : 0
     * totalcollections : 3
     * totalviews : 16
     * type : 0
     * userid : 11
     */

    private String area;
    /**
     * categoryid, circleid, labelid, topicid and userid are ints, so a missing reference reads 0,
     * which can't be told apart from a real id of 0.
     */
    private int categoryid;
    private int circleid;
    /**
     * area, city and province are three separate Strings with no link checked between them, so any
     * one can be null while the others are set.
     */
    private String city;
    private String content;
    private String coverimg;
    /**
     * createtime and releasetime are kept as raw text with no parsing or time zone handling here,
     * so ordering or comparing them needs parsing first.
     */
    private String createtime;
    /**
     * fileurl and coverimg are stored as given; nothing checks that they are URLs or that they are
     * non-empty.
     */
    private String fileurl;
    /**
     * friendid and spuid are Strings although the other ids in this class are ints, so compare
     * them with equals, not ==.
     */
    private String friendid;
    private int id;
    private String introduction;
    /**
     * Its accessors are isIsdel and setIsdel, so bean introspection sees the property as isdel.
     */
    private boolean isdel;
    private int labelid;
    /**
     * latitude and longitude are Strings, so any distance or map math must parse them first, for
     * example with Double.parseDouble, which throws on null or non-numeric text.
     */
    private String latitude;
    private String longitude;
    /**
     * masterrecommender and sysrecommender are independent flags; both default to false, and
     * neither one affects the other in this class.
     */
    private boolean masterrecommender;
    private String province;
    private String releasetime;
    /**
     * source, status and type are bare int codes with no constants or checks limiting them, so any
     * int is accepted.
     */
    private int source;
    private String spuid;
    private int status;
    private boolean sysrecommender;
    private String title;
    private int topicid;
    /**
     * totalawarded, totalcollections and totalviews are ints, so each can hold at most 2147483647.
     */
    private int totalawarded;
    private int totalcollections;
    private int totalviews;
    private int type;
    private int userid;

    @Override
    public String toString() {
        // Prints every field in declaration order. Strings are single-quoted, so a null title
        // prints as title='null', which looks the same as the literal text null.
        return "MyDtBean{" +
                "area='" + area + '\'' +
                ", categoryid=" + categoryid +
                ", circleid=" + circleid +
                ", city='" + city + '\'' +
                ", content='" + content + '\'' +
                ", coverimg='" + coverimg + '\'' +
                ", createtime='" + createtime + '\'' +
                ", fileurl='" + fileurl + '\'' +
                ", friendid='" + friendid + '\'' +
                ", id=" + id +
                ", introduction='" + introduction + '\'' +
                ", isdel=" + isdel +
                ", labelid=" + labelid +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", masterrecommender=" + masterrecommender +
                ", province='" + province + '\'' +
                ", releasetime='" + releasetime + '\'' +
                ", source=" + source +
                ", spuid='" + spuid + '\'' +
                ", status=" + status +
                ", sysrecommender=" + sysrecommender +
                ", title='" + title + '\'' +
                ", topicid=" + topicid +
                ", totalawarded=" + totalawarded +
                ", totalcollections=" + totalcollections +
                ", totalviews=" + totalviews +
                ", type=" + type +
                ", userid=" + userid +
                '}';
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public int getCircleid() {
        return circleid;
    }

    public void setCircleid(int circleid) {
        this.circleid = circleid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverimg() {
        return coverimg;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getFriendid() {
        return friendid;
    }

    public void setFriendid(String friendid) {
        this.friendid = friendid;
    }

    /**
     * id is an int here, while UsersThumbUsers and MyCwListBean keep id as a String, so ids can't
     * be passed between these beans without conversion.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isIsdel() {
        return isdel;
    }

    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
    }

    public int getLabelid() {
        return labelid;
    }

    public void setLabelid(int labelid) {
        this.labelid = labelid;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public boolean isMasterrecommender() {
        return masterrecommender;
    }

    public void setMasterrecommender(boolean masterrecommender) {
        this.masterrecommender = masterrecommender;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getReleasetime() {
        return releasetime;
    }

    public void setReleasetime(String releasetime) {
        this.releasetime = releasetime;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getSpuid() {
        return spuid;
    }

    public void setSpuid(String spuid) {
        this.spuid = spuid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSysrecommender() {
        return sysrecommender;
    }

    public void setSysrecommender(boolean sysrecommender) {
        this.sysrecommender = sysrecommender;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTopicid() {
        return topicid;
    }

    public void setTopicid(int topicid) {
        this.topicid = topicid;
    }

    public int getTotalawarded() {
        return totalawarded;
    }

    public void setTotalawarded(int totalawarded) {
        this.totalawarded = totalawarded;
    }

    public int getTotalcollections() {
        return totalcollections;
    }

    public void setTotalcollections(int totalcollections) {
        this.totalcollections = totalcollections;
    }

    public int getTotalviews() {
        return totalviews;
    }

    public void setTotalviews(int totalviews) {
        this.totalviews = totalviews;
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
}
