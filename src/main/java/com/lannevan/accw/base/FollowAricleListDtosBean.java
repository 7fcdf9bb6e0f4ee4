/*
 * Data holder for one list entry: id, type, title, media urls, labels, author details, a follow
 * flag and an award total. Most String getters and setters turn null into an empty string, so
 * views can show them without checks. The list getters differ: getLabelidNameList returns a new
 * empty list for null, while getAuthlableName and getImgurls return the field as is and may give
 * null. getUnlikesType maps type to a small int.
 */
package com.lannevan.accw.base;

import java.util.ArrayList;
import java.util.List;

public class FollowAricleListDtosBean {

    private int id;
    private int type;
    private String title;
    private String coverimg;
    private String fileurl;
    private String labelid;
    private String releasetime;
    private int totalawarded;
    /**
     * isThumb and isCollection are kept as Strings, not booleans; their getters give "" when
     * unset.
     */
    private String isThumb;
    private String isCollection;
    private int userid;
    private String imgurl;
    private String nickname;
    private String authlable;
    private List<String> authlableName;
    private List<String> labelidNameList;
    private String area;
    private boolean isfollow;
    private List<String> imgurls;
    /**
     * Type 1 or 2 gives 0, type 3 gives 1, and any other value, including the default 0, keeps 3.
     */
    public int getUnlikesType(){
        int count = 3;
        switch (type){
            case 1:
            case 2:
                count = 0;
                break;
            case 3:
                count = 1;
                break;
        }
        return count;
    }

    public List<String> getAuthlableName() {
        return authlableName;
    }

    public void setAuthlableName(List<String> authlableName) {
        this.authlableName = authlableName;
    }

    public List<String> getLabelidNameList() {
        // When the field is null a new empty list is made on each call, so items added to it are
        // not kept in the bean.
        return labelidNameList==null?new ArrayList<>():labelidNameList;
    }

    public void setLabelidNameList(List<String> labelidNameList) {
        this.labelidNameList = labelidNameList;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getImgurl() {
        // Null becomes "" both when reading and when writing, so getImgurl never returns null.
        return imgurl==null?"":imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl==null?"":imgurl;
    }

    public String getNickname() {
        return nickname==null?"":nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname==null?"":nickname;
    }

    public String getAuthlable() {
        return authlable==null?"":authlable;
    }

    public void setAuthlable(String authlable) {
        this.authlable = authlable==null?"":authlable;
    }

    public String getArea() {
        return area==null?"":area;
    }

    public void setArea(String area) {
        this.area = area==null?"":area;
    }

    public boolean isfollow() {
        return isfollow;
    }

    public void setIsfollow(boolean isfollow) {
        this.isfollow = isfollow;
    }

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

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title==null?"":title;
    }

    public String getCoverimg() {
        return coverimg==null?"":coverimg;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg==null?"":coverimg;
    }

    public String getFileurl() {
        return fileurl==null?"":fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl==null?"":fileurl;
    }

    public String getLabelid() {
        return labelid==null?"":labelid;
    }

    public void setLabelid(String labelid) {
        this.labelid = labelid==null?"":labelid;
    }

    public String getReleasetime() {
        return releasetime==null?"":releasetime;
    }

    public void setReleasetime(String releasetime) {
        this.releasetime = releasetime==null?"":releasetime;
    }

    public String getIsThumb() {
        return isThumb==null?"":isThumb;
    }

    public void setIsThumb(String isThumb) {
        this.isThumb = isThumb==null?"":isThumb;
    }

    public String getIsCollection() {
        return isCollection==null?"":isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection==null?"":isCollection;
    }

    public int getTotalawarded() {
        return totalawarded;
    }

    public void setTotalawarded(int totalawarded) {
        this.totalawarded = totalawarded;
    }

    public List<String> getImgurls() {
        // May return null when no urls were set.
        return imgurls;
    }

    public void setImgurls(List<String> imgurls) {
        this.imgurls = imgurls;
    }
}
