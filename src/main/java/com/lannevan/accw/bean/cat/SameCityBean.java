/*
 * Carries one item's fields as strings: text, image and file URLs, ids, nickname, release time,
 * award total and type. Null becomes an empty string on both read and write. Every setter turns
 * null into "", and every getter does the same for a field that was never set, so no getter here
 * returns null.
 */
package com.lannevan.accw.bean.cat;

public class SameCityBean {
    /**
     * id, type, totalawarded and userid are stored as strings as well, so a caller must parse them
     * before comparing them as numbers.
     */
    String content;
    String coverimg;
    String fileurl;
    String id;
    String imgurl;
    String labelid;
    String nickname;
    String releasetime;
    String spuid;
    String title;
    String totalawarded;
    String type;
    String userid;

    public String getContent() {
        // The getter checks for null as well as the setter because fields never assigned through
        // setContent are still null after construction.
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getCoverimg() {
        return coverimg == null ? "" : coverimg;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg == null ? "" : coverimg;
    }

    public String getFileurl() {
        return fileurl == null ? "" : fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl == null ? "" : fileurl;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getImgurl() {
        return imgurl == null ? "" : imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl == null ? "" : imgurl;
    }

    public String getLabelid() {
        return labelid == null ? "" : labelid;
    }

    public void setLabelid(String labelid) {
        this.labelid = labelid == null ? "" : labelid;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getReleasetime() {
        return releasetime == null ? "" : releasetime;
    }

    public void setReleasetime(String releasetime) {
        this.releasetime = releasetime == null ? "" : releasetime;
    }

    public String getSpuid() {
        return spuid == null ? "" : spuid;
    }

    public void setSpuid(String spuid) {
        this.spuid = spuid == null ? "" : spuid;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    /**
     * totalawarded is a string in this class, while SelectAricleListDtosBean and VideoListBean
     * hold it as an int, so moving a value between them needs a conversion.
     */
    public String getTotalawarded() {
        return totalawarded == null ? "" : totalawarded;
    }

    public void setTotalawarded(String totalawarded) {
        this.totalawarded = totalawarded == null ? "" : totalawarded;
    }

    /**
     * type is also a string here, and unlike the int-typed beans in this package there is no
     * getUnlikesType mapping for it.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getUserid() {
        return userid == null ? "" : userid;
    }

    public void setUserid(String userid) {
        this.userid = userid == null ? "" : userid;
    }
}
