package com.lannevan.accw.bean.cat;

/**
 * A category of the talent list; one tab each.
 */
public class InterestPersonCategorysBean {
    private int id;
    private String name;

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
}
