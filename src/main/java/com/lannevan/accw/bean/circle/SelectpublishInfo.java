/*
 * Accumulates the fields of a selection being published: circle id, title, start and end times,
 * introduction, and its list of options. All scalar fields are text, and every String accessor
 * turns null into empty text, so a partly filled object reads without nulls. The option list has
 * no such fallback and stays null until setCreateActivityOptionDtos is called.
 */
package com.lannevan.accw.bean.circle;

import java.util.List;

/**
 * A selection being published, filled step by step by the three pages of ReleaseSelectionUI.
 */
public class SelectpublishInfo {
    /**
     * circleid is held as text, not as the int ids the other circle beans use.
     */
    private String circleid;
    private String title;
    /**
     * Start and end times are stored as given; nothing here checks their format or that start
     * comes before end.
     */
    private String starttime;
    private String endtime;
    private String introduction;
    private List<CreateActivityOptionDtosBean> createActivityOptionDtos;

    public String getCircleid() {
        return circleid == null ? "" : circleid;
    }

    public void setCircleid(String circleid) {
        this.circleid = circleid == null ? "" : circleid;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getStarttime() {
        return starttime == null ? "" : starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime == null ? "" : starttime;
    }

    public String getEndtime() {
        return endtime == null ? "" : endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime == null ? "" : endtime;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction == null ? "" : introduction;
    }

    public List<CreateActivityOptionDtosBean> getCreateActivityOptionDtos() {
        // Returns the stored list itself, possibly null, so changes made through it change this
        // object's options.
        return createActivityOptionDtos;
    }

    public void setCreateActivityOptionDtos(List<CreateActivityOptionDtosBean> createActivityOptionDtos) {
        this.createActivityOptionDtos = createActivityOptionDtos;
    }

    /**
     * One option of the selection. sort and maxvotes are numbers as typed; pos is the option's row.
     */
    public static class CreateActivityOptionDtosBean {
        private String name;
        private String imgurl;
        /**
         * Kept as typed text, so an empty or non-numeric entry is stored without error; no
         * conversion to a number happens here.
         */
        private String sort;
        private String maxvotes;
        /**
         * pos is an int that defaults to 0, so an option whose row was never set reads as row 0,
         * the same as the first row.
         */
        private int pos;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public String getImgurl() {
            return imgurl == null ? "" : imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl == null ? "" : imgurl;
        }

        public String getSort() {
            return sort == null ? "" : sort;
        }

        public void setSort(String sort) {
            this.sort = sort == null ? "" : sort;
        }

        public String getMaxvotes() {
            return maxvotes == null ? "" : maxvotes;
        }

        public void setMaxvotes(String maxvotes) {
            this.maxvotes = maxvotes == null ? "" : maxvotes;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }
}
