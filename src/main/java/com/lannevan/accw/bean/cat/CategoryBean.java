/*
 * Holds one content category's id, name and icon. The string accessors replace null with an empty
 * string, so a missing name or icon shows as blank instead of failing.
 */
package com.lannevan.accw.bean.cat;

/**
 * A content category shown in the article category pager.
 */
public class CategoryBean {
    private int id;
    private String name;
    private String icon;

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

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon == null ? "" : icon;
    }
}
