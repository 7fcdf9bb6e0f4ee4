/*
 * Models one video or post entry with numeric ids, text fields, three string flags, and lists of
 * file URLs and label names. Null handling is uneven. The flags and labelidNameList are guarded,
 * while title, content, the other strings and fileurllist are returned exactly as stored and may
 * be null. getUnlikesType derives a code from type using the same table as
 * SelectAricleListDtosBean.
 */
package com.lannevan.accw.bean.cat;

import java.util.ArrayList;

public class VideoListBean {

    private int id;
    private int type;
    private String title;
    private String content;
    private String coverimg;
    private String spuid;
    /**
     * labelid is an int here, whereas SameCityBean and SelectAricleListDtosBean keep labelid as a
     * string.
     */
    private int labelid;
    private String releasetime;
    private int totalawarded;
    private int userid;
    private String imgurl;
    private String nickname;

    private String isThumb;//是否点赞
    private String isfollow;//是否关注
    private String isCollection;//收藏

    private  ArrayList<String > fileurl ;
    private ArrayList<String> fileurllist;
    private ArrayList<String> labelidNameList;

    public ArrayList<String> getFileurllist() {
        return fileurllist;
    }

    public void setFileurllist(ArrayList<String> fileurllist) {
        this.fileurllist = fileurllist;
    }

    public String getIsCollection()
    {
        return isCollection == null ? "" : isCollection;
    }

    public void setIsCollection(String isCollection)
    {
        this.isCollection = isCollection == null ? "" : isCollection;
    }

    public ArrayList<String> getLabelidNameList()
    {
        // A null list yields a fresh empty ArrayList on each call that is not kept, so adding
        // names to the result does not change this bean.
        return labelidNameList == null ? new ArrayList<>() : labelidNameList;
    }

    public void setLabelidNameList(ArrayList<String> labelidNameList)
    {
        this.labelidNameList = labelidNameList;
    }

    public String getIsThumb()
    {
        return isThumb == null ? "" : isThumb;
    }

    public void setIsThumb(String isThumb)
    {
        this.isThumb = isThumb == null ? "" : isThumb;
    }

    public String getIsfollow()
    {
        return isfollow == null ? "" : isfollow;
    }

    public void setIsfollow(String isfollow)
    {
        this.isfollow = isfollow == null ? "" : isfollow;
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

    /**
     * Uses the same mapping as SelectAricleListDtosBean: type 1 or 2 returns 0, 3 returns 1, and
     * anything else returns 3, so an unset type (0) gives 3. Keep the two copies in step.
     */
    public int getUnlikesType(){
        int type=getType();
        if(type == 1||type == 2)
            return 0;
        else if(type == 3)
            return 1;
        else
            return 3;

    }


    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        // Unlike the flag getters above, this getter and the remaining String getters return null
        // when the field was never set or was set to null.
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getSpuid() {
        return spuid;
    }

    public void setSpuid(String spuid) {
        this.spuid = spuid;
    }

    public int getLabelid() {
        return labelid;
    }

    public void setLabelid(int labelid) {
        this.labelid = labelid;
    }

    public String getReleasetime() {
        return releasetime;
    }

    public void setReleasetime(String releasetime) {
        this.releasetime = releasetime;
    }

    public int getTotalawarded() {
        return totalawarded;
    }

    public void setTotalawarded(int totalawarded) {
        this.totalawarded = totalawarded;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
