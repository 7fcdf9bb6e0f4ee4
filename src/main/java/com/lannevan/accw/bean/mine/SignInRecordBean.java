/*
 * Holds the sign-in summary, which is only the total number of days signed in, 0 until set.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * The sign-in summary.
 */
public class SignInRecordBean implements Serializable {
    private int days;//累计签到天数

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
