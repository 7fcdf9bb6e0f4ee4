package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * A pet kind or a breed of it.
 */
public class PetTypeBean implements Serializable {
    private int id;//种类或品种id
    private String name;//名称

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
