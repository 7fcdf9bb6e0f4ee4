package com.lannevan.accw.bean.main;

import java.io.Serializable;

/**
 * What a sign-in returns. isnew marks a first sign-in, which leads to the interest picking screen.
 */
public class UserBean implements Serializable {
    private int id;//用户id
    private String token;//登录凭证
    private String mobile;//手机号
    private String password;//密码
    private boolean isnew;//是否首次登录

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isIsnew() {
        return isnew;
    }

    public void setIsnew(boolean isnew) {
        this.isnew = isnew;
    }
}
