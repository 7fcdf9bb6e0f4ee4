package com.lannevan.accw.bean.fabu;

import java.io.Serializable;

/**
 * A topic a post can belong to. checked is the local selection state.
 */
public class TopicListBean implements Serializable {
    private int id;//话题id
    private String name;//话题名称
    private boolean checked;//是否被选中，只在本地使用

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
