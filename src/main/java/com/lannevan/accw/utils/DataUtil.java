package com.lannevan.accw.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in SharedPreferences. The string and boolean calls without a file name use the
 * app's one default file; the signed-in token is kept there under "token".
 */
public class DataUtil {

    private static final String FILE_NAME = "accw_data";

    private static SharedPreferences getSp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static String getStringData(Context context, String key, String defValue) {
        return getSp(context, FILE_NAME).getString(key, defValue);
    }

    public static void setStringData(Context context, String key, String value) {
        getSp(context, FILE_NAME).edit().putString(key, value).apply();
    }

    public static void setBooleanData(Context context, String key, boolean value) {
        getSp(context, FILE_NAME).edit().putBoolean(key, value).apply();
    }

    /**
     * Writes into the named preference file instead of the default one.
     */
    public static void setBooleanData(Context context, String fileName, String key, boolean value) {
        getSp(context, fileName).edit().putBoolean(key, value).apply();
    }

    /**
     * 1 gives "A", 26 gives "Z", 27 gives "AA": the option labels of a question.
     */
    public static String numberToLetter(int num) {
        StringBuilder sb = new StringBuilder();
        while (num > 0) {
            num--;
            sb.insert(0, (char) ('A' + num % 26));
            num /= 26;
        }
        return sb.toString();
    }
}
