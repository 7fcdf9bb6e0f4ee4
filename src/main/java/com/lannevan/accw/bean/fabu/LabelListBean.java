/*
 * Holds a post label's id, name and category id. Unlike the circle beans, getName has no null
 * fallback and returns null when no name was set.
 */
package com.lannevan.accw.bean.fabu;

import java.io.Serializable;

/**
 * A post label.
 */
public class LabelListBean implements Serializable {
    private int id;//标签id
    private String name;//标签名称
    private int categoryid;//分类id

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

    public int getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }
}
