/*
 * Wraps the list of hot search keywords. Each ListBean holds one name, which reads as empty text
 * when null.
 */
package com.lannevan.accw.bean.cat;

import java.util.List;

/**
 * The hot search keywords.
 */
public class HotKeysBean {
    private List<ListBean> list;

    /**
     * The list itself has no null guard and is returned as stored.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One hot keyword.
     */
    public static class ListBean {
        private String name;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }
    }
}
