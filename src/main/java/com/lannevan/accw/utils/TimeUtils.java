package com.lannevan.accw.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time parsing and display. The backend sends times as "yyyy-MM-dd HH:mm:ss".
 */
public class TimeUtils {

    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Milliseconds of time, read with format.
     */
    public static long stringToLong(String time, String format) throws ParseException {
        Date date = new SimpleDateFormat(format, Locale.CHINA).parse(time);
        return date.getTime();
    }

    /**
     * Milliseconds of a backend time; 0 when it cannot be read.
     */
    public static long getExpiredss3(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return stringToLong(time, DATE_TIME_FORMAT);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Whole minutes from now until endTime; 0 or less once it has passed or cannot be read.
     */
    public static int getExpiredHour3(String endTime) {
        long end = getExpiredss3(endTime);
        if (end == 0) {
            return 0;
        }
        return (int) ((end - System.currentTimeMillis()) / MINUTE);
    }

    /**
     * How long ago a moment (in milliseconds) was: 刚刚, N分钟前, N小时前, N天前, and the date
     * after 30 days.
     */
    public static String getFriendTimeOffer(long time) {
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
