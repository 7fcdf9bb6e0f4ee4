/*
 * Holds one followed topic as two strings, its name and its cover image. Unlike the other beans
 * here, it has no id field.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * A topic the user follows.
 */
public class MyTopicBean implements Serializable {
    private String name;//话题名称
    private String imgurl;//话题封面

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
