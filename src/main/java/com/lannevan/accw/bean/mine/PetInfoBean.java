/*
 * Mutable holder for one pet's profile: age, region names and codes, type and breed names with
 * numeric ids, dates, nickname, photo, description, a token and several int-valued attributes.
 * Each field is reached only through a plain getter and setter pair with no validation or
 * conversion, so whatever is set is returned unchanged. Unset String fields read null and unset
 * int fields read 0. Being Serializable, Java serialization writes every one of these instance
 * fields, since none is transient or static. toString reports the fields declared from ancestry
 * onward but not petold or the five name fields.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;

public class PetInfoBean implements Serializable {

/**
 * Kept as a String, so the age is stored exactly as given and carries no numeric meaning here.
 */
private String petold;//宠物年龄

    public String getPetold() {
        return petold;
    }

    public void setPetold(String petold) {
        this.petold = petold;
    }

    private String province;//省名称
    private String city;//市名称
    private String area;//地区名称
    private String pettype;//宠物种类名称
    private String petbreed;//宠物品种名称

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

    public String getPettype() {
        return pettype;
    }

    public void setPettype(String pettype) {
        this.pettype = pettype;
    }

    public String getPetbreed() {
        return petbreed;
    }

    public void setPetbreed(String petbreed) {
        this.petbreed = petbreed;
    }

    /**
     * This second group is what toString prints, in the same order as declared.
     */
    private String ancestry;
    /**
     * areacode, citycode and provincecode sit beside the area, city and province names above;
     * nothing here keeps a code and its name in step when one of them is set.
     */
    private String areacode;
    /**
     * birthday, insectDate and vaccinDate are plain Strings with no parsing or format check, so
     * their format is whatever the caller sets.
     */
    private String birthday;
    private String citycode;
    private String describe;
    private String insectDate;
    /**
     * mating, pregnancy and sterilization are ints with no range check; an unset one reads 0,
     * which cannot be told apart from an explicit 0.
     */
    private int mating;
    private String nickname;
    private String petPhoto;
    /**
     * petbreedid and pettypeid are numeric counterparts of petbreed and pettype; setting one side
     * does not update the other.
     */
    private int petbreedid;
    private int pettypeid;
    private int pregnancy;
    private String provincecode;
    private int sterilization;
    private String token;
    private String vaccinDate;
    /**
     * Whole numbers only, so a fractional weight cannot be held, and 0 is also the value before
     * any set.
     */
    private int weight;

    public String getAncestry() {
        return ancestry;
    }

    public void setAncestry(String ancestry) {
        this.ancestry = ancestry;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getInsectDate() {
        return insectDate;
    }

    public void setInsectDate(String insectDate) {
        this.insectDate = insectDate;
    }

    public int getMating() {
        return mating;
    }

    public void setMating(int mating) {
        this.mating = mating;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPetPhoto() {
        return petPhoto;
    }

    public void setPetPhoto(String petPhoto) {
        this.petPhoto = petPhoto;
    }

    public int getPetbreedid() {
        return petbreedid;
    }

    public void setPetbreedid(int petbreedid) {
        this.petbreedid = petbreedid;
    }

    public int getPettypeid() {
        return pettypeid;
    }

    public void setPettypeid(int pettypeid) {
        this.pettypeid = pettypeid;
    }

    public int getPregnancy() {
        return pregnancy;
    }

    public void setPregnancy(int pregnancy) {
        this.pregnancy = pregnancy;
    }

    public String getProvincecode() {
        return provincecode;
    }

    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }

    public int getSterilization() {
        return sterilization;
    }

    public void setSterilization(int sterilization) {
        this.sterilization = sterilization;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVaccinDate() {
        return vaccinDate;
    }

    public void setVaccinDate(String vaccinDate) {
        this.vaccinDate = vaccinDate;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        // Concatenation prints a null String field as the text null, e.g. nickname='null', and
        // wraps each String value in quotes while int values appear bare.
        return "PetInfoBean{" +
                "ancestry='" + ancestry + '\'' +
                ", areacode='" + areacode + '\'' +
                ", birthday='" + birthday + '\'' +
                ", citycode='" + citycode + '\'' +
                ", describe='" + describe + '\'' +
                ", insectDate='" + insectDate + '\'' +
                ", mating=" + mating +
                ", nickname='" + nickname + '\'' +
                ", petPhoto='" + petPhoto + '\'' +
                ", petbreedid=" + petbreedid +
                ", pettypeid=" + pettypeid +
                ", pregnancy=" + pregnancy +
                ", provincecode='" + provincecode + '\'' +
                ", sterilization=" + sterilization +
                ", token='" + token + '\'' +
                ", vaccinDate='" + vaccinDate + '\'' +
                ", weight=" + weight +
                '}';
    }
}
