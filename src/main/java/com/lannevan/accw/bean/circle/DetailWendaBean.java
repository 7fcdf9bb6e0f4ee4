/*
 * Holds one circle Q&A's id, question text, end time and active-user count. Every String getter
 * and setter turns null into empty text, so question and endtime can be read without a null check.
 */
package com.lannevan.accw.bean.circle;

/**
 * A Q&A of a circle.
 */
public class DetailWendaBean {
    private int id;
    private String question;
    /**
     * End time is kept as plain text; nothing here parses it or checks its format.
     */
    private String endtime;
    private int activeUserCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question == null ? "" : question;
    }

    public void setQuestion(String question) {
        this.question = question == null ? "" : question;
    }

    public String getEndtime() {
        return endtime == null ? "" : endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime == null ? "" : endtime;
    }

    public int getActiveUserCount() {
        return activeUserCount;
    }

    public void setActiveUserCount(int activeUserCount) {
        this.activeUserCount = activeUserCount;
    }
}
