package com.lannevan.accw.bean.cat;

/**
 * A user label looked up by id; only its name is shown.
 */
public class GetLabelByidBean {
    private String name;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }
}
