package com.lannevan.accw.bean.main;

import java.io.Serializable;

/**
 * A circle offered on the first-start screen. check is the local selection state.
 */
public class InitCircleBean implements Serializable {
    private int id;//圈子id
    private String name;//圈子名称
    private String imgurl;//圈子封面
    private boolean check;//是否被选中，只在本地使用

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
