package com.lannevan.accw.bean.cat;

/**
 * A label row of a detail page. type 0 is a circle, 1 a topic, 2 a question.
 */
public class LabelBean {
    private String name;
    private int type;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
