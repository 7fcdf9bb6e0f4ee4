/*
 * Holds one pet entry of seven fields with plain getters and setters. Its toString prints six of
 * them and leaves out id.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;

public class MyCwListBean implements Serializable {
    private String petPhoto;
    private String petbreed;
    /**
     * petold is an int, so an unset value reads 0, not null.
     */
    private int petold;
    private String pettype;

    @Override
    public String toString() {
        // Reads describe and nickname although they are declared further down; Java lets methods
        // use fields declared anywhere in the class, so this order is harmless.
        return "MyCwListBean{" +
                "describe='" + describe + '\'' +
                ", nickname='" + nickname + '\'' +
                ", petPhoto='" + petPhoto + '\'' +
                ", petbreed='" + petbreed + '\'' +
                ", petold=" + petold +
                ", pettype='" + pettype + '\'' +
                '}';
    }

    /**
     * describe : apple
     * id : b59cb48c71a1454baaf15ab9b8326b32
     * nickname : 123
     */

    private String id;
    private String describe;
    private String nickname;

    /**
     * id is a String here, unlike the int ids of InitTalentBean and MyDtBean, and toString never
     * shows it, so log output can't tell two entries apart by id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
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

    public String getPetbreed() {
        return petbreed;
    }

    public void setPetbreed(String petbreed) {
        this.petbreed = petbreed;
    }

    public int getPetold() {
        return petold;
    }

    public void setPetold(int petold) {
        this.petold = petold;
    }

    public String getPettype() {
        return pettype;
    }

    public void setPettype(String pettype) {
        this.pettype = pettype;
    }
}
