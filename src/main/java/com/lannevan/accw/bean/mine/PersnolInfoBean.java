/*
 * Holds a user profile in one flat object: identity, contact details and place, signature, level
 * icon, counts and status flags. The same type serves both the signed-in user's own profile and
 * another user's, so some fields matter in only one of the two cases. Every field has a plain
 * getter and setter and starts at 0 or null.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * A user's profile: the signed-in user's own, or another user's (then isfollow tells whether the signed-in user follows them).
 */
public class PersnolInfoBean implements Serializable {
    private int id;//用户id
    private String nickname;//昵称
    private String imgurl;//头像
    private String mobile;//手机号
    private String birthday;//生日
    private String code;//邀请码
    /**
     * sex is an int, so a profile that never sets it reads 0, the not-set value, rather than male
     * or female.
     */
    private int sex;//0未设置 1男 2女
    private String province;//省
    private String city;//市
    private String area;//区
    private String signature;//签名
    /**
     * level holds the address of an icon, not a number, so it cannot be compared or sorted as a
     * rank.
     */
    private String level;//等级图标地址
    /**
     * points here is the growth value, not the spendable points counted in IntegralRecordBean.
     */
    private int points;//成长值
    private int fansNum;//粉丝数
    private int followNum;//关注数
    private int thumbNum;//获赞数
    /**
     * isfollow only carries meaning on another user's profile. On the user's own profile it is
     * just whatever was set, or 0 if nothing was.
     */
    private int isfollow;//是否已关注 1是 0否
    private String petsid;//宠物id
    /**
     * authstatus and bankbind are Strings, not ints, so checks must compare text, for example
     * "2".equals(authstatus), because == on strings tests identity.
     */
    private String authstatus;//实名认证 0未认证 1待审核 2已认证
    private String bankbind;//银行卡 0未绑定

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getThumbNum() {
        return thumbNum;
    }

    public void setThumbNum(int thumbNum) {
        this.thumbNum = thumbNum;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }

    public String getPetsid() {
        return petsid;
    }

    public void setPetsid(String petsid) {
        this.petsid = petsid;
    }

    public String getAuthstatus() {
        return authstatus;
    }

    public void setAuthstatus(String authstatus) {
        this.authstatus = authstatus;
    }

    public String getBankbind() {
        return bankbind;
    }

    public void setBankbind(String bankbind) {
        this.bankbind = bankbind;
    }
}
