/*
 * Holds four text fields and one int for a user entry and keeps nulls out of the text fields. Each
 * String setter stores "" for null, and each String getter returns "" for null, so callers never
 * get null back.
 */
package com.lannevan.accw.bean.circle;

public class UsersThumbUsers {


    /**
     * id : 0
     * imgurl : string
     * nickname : string
     * signature : string
     * type : 0
     */

    String id;
    String imgurl;
    String nickname;
    String signature;
    int type;

    /**
     * This also covers a null written straight into the package-private field by code in this
     * package, a write the setter never sees.
     */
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

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getSignature() {
        return signature == null ? "" : signature;
    }

    public void setSignature(String signature) {
        this.signature = signature == null ? "" : signature;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
