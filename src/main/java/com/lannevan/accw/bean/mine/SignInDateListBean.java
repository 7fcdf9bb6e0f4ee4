/*
 * Holds one day of the sign-in calendar: its date, the points for that day and whether the user
 * signed in on it.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * One day of the sign-in calendar.
 */
public class SignInDateListBean implements Serializable {
    /**
     * The date is a full timestamp string, so matching it to a calendar day means parsing it or
     * comparing its first ten characters.
     */
    private String date;//日期 yyyy-MM-dd HH:mm:ss
    private int integral;//当天积分
    /**
     * Only 1 marks a signed day; a field that was never set reads 0, which means not signed.
     */
    private int issign;//1已签到

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getIssign() {
        return issign;
    }

    public void setIssign(int issign) {
        this.issign = issign;
    }
}
