/*
 * Holds a first-level goods category's id and name as plain values. getName returns null when no
 * name was set, and id defaults to 0.
 */
package com.lannevan.accw.bean.mall;

import java.io.Serializable;

/**
 * A first-level goods category.
 */
public class SortTypeBean implements Serializable {
    private int id;//分类id
    private String name;//分类名称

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
}
