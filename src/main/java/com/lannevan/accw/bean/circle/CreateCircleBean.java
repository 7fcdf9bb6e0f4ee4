/*
 * Holds a newly created circle's id, name, image address and objective, and is Serializable so it
 * can travel in an extra. All four fields are strings, and each getter and setter replaces null
 * with an empty string, so the receiving screen never reads null.
 */
package com.lannevan.accw.bean.circle;

import java.io.Serializable;

/**
 * The circle just created, passed to the success screen as a Serializable extra.
 */
public class CreateCircleBean implements Serializable {
    private String id;
    private String name;
    private String imgurl;
    private String objective;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getImgurl() {
        return imgurl == null ? "" : imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl == null ? "" : imgurl;
    }

    public String getObjective() {
        return objective == null ? "" : objective;
    }

    public void setObjective(String objective) {
        this.objective = objective == null ? "" : objective;
    }
}
