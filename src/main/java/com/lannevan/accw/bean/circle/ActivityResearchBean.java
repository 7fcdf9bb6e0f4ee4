/*
 * Models a survey as a title, introduction, end time and an ordered list of questions, and each
 * question holds its own list of options. Text values are normalized so a null going in comes out
 * as an empty string. The outer question list is stored and returned unchanged and may be null.
 * Only the nested question and option classes are Serializable, so those parts can travel in an
 * extra on their own while the outer survey object cannot.
 */
package com.lannevan.accw.bean.circle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A survey with its questions.
 */
public class ActivityResearchBean {
    private String title;
    private String introduction;
    /**
     * The end time is kept as the given text; nothing here parses it or checks its format.
     */
    private String endtime;
    private List<ActivityResearchDtosBean> activityResearchDtos;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction == null ? "" : introduction;
    }

    public String getEndtime() {
        return endtime == null ? "" : endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime == null ? "" : endtime;
    }

    /**
     * Unlike the nested option list, this getter returns null when no questions were set, so
     * callers must check it before iterating.
     */
    public List<ActivityResearchDtosBean> getActivityResearchDtos() {
        return activityResearchDtos;
    }

    public void setActivityResearchDtos(List<ActivityResearchDtosBean> activityResearchDtos) {
        this.activityResearchDtos = activityResearchDtos;
    }

    /**
     * One question. It travels between the create and edit screens as a Serializable extra.
     * pos tags a question while it is being created.
     */
    public static class ActivityResearchDtosBean implements Serializable {
        /**
         * id is a primitive int, so a question built without an id reads as 0.
         */
        private int id;
        private String titlecontent;
        /**
         * multiplechoice, choicemax, choicemin and required are all text, not numbers or booleans,
         * so any comparison needs a parse first, and an unset value reads as an empty string
         * rather than null.
         */
        private String multiplechoice;
        private String choicemax;
        private String choicemin;
        private String required;
        /**
         * pos is text here, while the option's pos below is an int, so the two must be converted
         * before they can be compared.
         */
        private String pos;
        private List<ActivityResearchAbcdDtosBean> activityResearchAbcdDtos;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitlecontent() {
            return titlecontent == null ? "" : titlecontent;
        }

        public void setTitlecontent(String titlecontent) {
            this.titlecontent = titlecontent == null ? "" : titlecontent;
        }

        public String getMultiplechoice() {
            return multiplechoice == null ? "" : multiplechoice;
        }

        public void setMultiplechoice(String multiplechoice) {
            this.multiplechoice = multiplechoice == null ? "" : multiplechoice;
        }

        public String getChoicemax() {
            return choicemax == null ? "" : choicemax;
        }

        public void setChoicemax(String choicemax) {
            this.choicemax = choicemax == null ? "" : choicemax;
        }

        public String getChoicemin() {
            return choicemin == null ? "" : choicemin;
        }

        public void setChoicemin(String choicemin) {
            this.choicemin = choicemin == null ? "" : choicemin;
        }

        public String getRequired() {
            return required == null ? "" : required;
        }

        public void setRequired(String required) {
            this.required = required == null ? "" : required;
        }

        public String getPos() {
            return pos == null ? "" : pos;
        }

        public void setPos(String pos) {
            this.pos = pos == null ? "" : pos;
        }

        /**
         * A null list comes back as a new empty list that is not stored.
         */
        public List<ActivityResearchAbcdDtosBean> getActivityResearchAbcdDtos() {
            return activityResearchAbcdDtos == null ? new ArrayList<>() : activityResearchAbcdDtos;
        }

        /**
         * Attach options through this setter. Items added to the list from the getter while the
         * field is null are lost, because that list is never stored.
         */
        public void setActivityResearchAbcdDtos(List<ActivityResearchAbcdDtosBean> activityResearchAbcdDtos) {
            this.activityResearchAbcdDtos = activityResearchAbcdDtos;
        }

        /**
         * One option of a question. choicecount holds the option's position when it is chosen and
         * -1 when not; pos is the row the option was added at.
         */
        public static class ActivityResearchAbcdDtosBean implements Serializable {
            private int id;
            private String optioncontent;
            /**
             * A fresh option has choicecount 0, not -1, so an option that must start unchosen
             * needs an explicit setChoicecount(-1).
             */
            private int choicecount;
            /**
             * A fresh option reads pos 0 until it is set.
             */
            private int pos;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOptioncontent() {
                return optioncontent == null ? "" : optioncontent;
            }

            public void setOptioncontent(String optioncontent) {
                this.optioncontent = optioncontent == null ? "" : optioncontent;
            }

            public int getChoicecount() {
                return choicecount;
            }

            public void setChoicecount(int choicecount) {
                this.choicecount = choicecount;
            }

            public int getPos() {
                return pos;
            }

            public void setPos(int pos) {
                this.pos = pos;
            }
        }
    }
}
