/*
 * Holds the summary of one circle survey: numeric id, title, introduction and end time, with no
 * questions attached; ActivityResearchBean carries the question list. The text getters and setters
 * turn null into an empty string.
 */
package com.lannevan.accw.bean.circle;

/**
 * A survey of a circle.
 */
public class DetailDiaoyanBean {
    private int id;
    private String title;
    private String introduction;
    /**
     * The end time stays as the given text; nothing here parses or compares it.
     */
    private String endtime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction == null ? "" : introduction;
    }

    public String getEndtime() {
        return endtime == null ? "" : endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime == null ? "" : endtime;
    }
}
