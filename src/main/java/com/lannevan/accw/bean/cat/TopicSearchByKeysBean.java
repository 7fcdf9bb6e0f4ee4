/*
 * Holds one topic from a name search: id, name and title image. The String accessors swap null for
 * an empty string, so these fields always read as text.
 */
package com.lannevan.accw.bean.cat;

/**
 * A topic found by name search.
 */
public class TopicSearchByKeysBean {
    private int id;
    private String name;
    private String titleimg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getTitleimg() {
        return titleimg == null ? "" : titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg == null ? "" : titleimg;
    }
}
