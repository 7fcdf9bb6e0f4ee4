package com.lannevan.accw.base;

/**
 * A post of the newest feed, shown as a cover in a grid. type 2 is a video, 3 a long essay.
 */
public class LastNewBean {
    private int id;
    private int type;
    private String coverimg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCoverimg() {
        return coverimg == null ? "" : coverimg;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg == null ? "" : coverimg;
    }
}
