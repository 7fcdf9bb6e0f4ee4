/*
 * Holds one profile record of seven fields plus a boolean flag, isCheck, all with plain getters
 * and setters. Its toString prints the seven fields but not the flag.
 */
package com.lannevan.accw.bean.main;

import java.io.Serializable;

public class InitTalentBean implements Serializable {
    private String authlable;//authlable	string	擅长领域
    private int id;//id	integer	达人id
    private String imgurl;//imgurl	string*	达人头像
    private int interestauthlevel;//interestauthlevel 达人等级
    private int interestauthstatus;//interestauthstatus	integer	是否通过认证1已认证
    private String mobile;//mobile
    private String nickname;//nickname

    /**
     * super() only runs Object's constructor, so every field starts at its default: null strings,
     * 0 ints and a false flag.
     */
    public InitTalentBean() {
        super();
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null shows as 'null' and can't be told from
        // the literal text null; isCheck is left out of the output.
        return "InitTalentBean{" +
                "authlable='" + authlable + '\'' +
                ", id=" + id +
                ", imgurl='" + imgurl + '\'' +
                ", interestauthlevel=" + interestauthlevel +
                ", interestauthstatus=" + interestauthstatus +
                ", mobile='" + mobile + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }

    /**
     * Starts false. Because its accessors are named isCheck and setCheck, bean introspection names
     * the property check, while serializers that read fields directly use the name isCheck.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getAuthlable() {
        return authlable;
    }

    public void setAuthlable(String authlable) {
        this.authlable = authlable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getInterestauthlevel() {
        return interestauthlevel;
    }

    public void setInterestauthlevel(int interestauthlevel) {
        this.interestauthlevel = interestauthlevel;
    }

    public int getInterestauthstatus() {
        return interestauthstatus;
    }

    public void setInterestauthstatus(int interestauthstatus) {
        this.interestauthstatus = interestauthstatus;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
