/*
 * Holds only the start page image URL, passed through unchanged, so an unset value reads as null.
 */
package com.lannevan.accw.bean.main;

import java.io.Serializable;

/**
 * The start page picture.
 */
public class WelcomeBean implements Serializable {
    private String imgurl;//启动页图片

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
