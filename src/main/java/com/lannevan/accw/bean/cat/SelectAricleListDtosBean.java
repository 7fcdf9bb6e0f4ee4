/*
 * Models one article entry with a numeric id, type, award total and user id, plus string fields
 * that treat null as an empty string on read and write. getUnlikesType derives a second code from
 * type on each call, so the two values always change together when setType is called.
 */
package com.lannevan.accw.bean.cat;

public class SelectAricleListDtosBean
{
    private String content;
    private String coverimg;
    private String fileurl;
    /**
     * id, totalawarded, type and userid are ints and read as 0 when never set, while the string
     * fields fall back to "".
     */
    private int id;
    private String imgurl;
    private String isThumb;//是否点赞
    private String labelid;
    private String nickname;
    private String releasetime;
    private String spuid;
    private String title;
    private int totalawarded;
    private int type;
    private int userid;

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * Maps type to another code: 1 or 2 give 0, 3 gives 1, and any other value gives 3, including
     * the default 0. For example, type 2 returns 0 and type 5 returns 3.
     * VideoListBean.getUnlikesType uses the same table, so a change here should be made there too.
     */
    public int getUnlikesType()
    {
       int type=getType();
       if(type == 1||type == 2)
           return 0;
       else if(type == 3)
           return 1;
       else
           return 3;
    }

    public String getIsThumb()
    {
        // isThumb holds the flag as text, so callers compare strings rather than a boolean; a
        // value that was never set reads as an empty string.
        return isThumb == null ? "" : isThumb;
    }

    public void setIsThumb(String isThumb)
    {
        this.isThumb = isThumb == null ? "" : isThumb;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getTitle()
    {
        return title == null ? "" : title;
    }

    public void setTitle(String title)
    {
        this.title = title == null ? "" : title;
    }

    public String getContent()
    {
        return content == null ? "" : content;
    }

    public void setContent(String content)
    {
        this.content = content == null ? "" : content;
    }

    public String getCoverimg()
    {
        return coverimg == null ? "" : coverimg;
    }

    public void setCoverimg(String coverimg)
    {
        this.coverimg = coverimg == null ? "" : coverimg;
    }

    public String getSpuid()
    {
        return spuid == null ? "" : spuid;
    }

    public void setSpuid(String spuid)
    {
        this.spuid = spuid == null ? "" : spuid;
    }

    public String getLabelid()
    {
        return labelid == null ? "" : labelid;
    }

    public void setLabelid(String labelid)
    {
        this.labelid = labelid == null ? "" : labelid;
    }

    public String getFileurl()
    {
        return fileurl == null ? "" : fileurl;
    }

    public void setFileurl(String fileurl)
    {
        this.fileurl = fileurl == null ? "" : fileurl;
    }

    public String getReleasetime()
    {
        return releasetime == null ? "" : releasetime;
    }

    public void setReleasetime(String releasetime)
    {
        this.releasetime = releasetime == null ? "" : releasetime;
    }

    public int getTotalawarded()
    {
        return totalawarded;
    }

    public void setTotalawarded(int totalawarded)
    {
        this.totalawarded = totalawarded;
    }

    public int getUserid()
    {
        return userid;
    }

    public void setUserid(int userid)
    {
        this.userid = userid;
    }

    public String getImgurl()
    {
        return imgurl == null ? "" : imgurl;
    }

    public void setImgurl(String imgurl)
    {
        this.imgurl = imgurl == null ? "" : imgurl;
    }

    public String getNickname()
    {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname == null ? "" : nickname;
    }
}
