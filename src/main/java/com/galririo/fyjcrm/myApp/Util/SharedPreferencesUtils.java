/*
 * Keeps daily sign-in state in the private preferences file MyPrefs. It stores today's sign mark
 * as separate day, month and year values, a consecutive-day streak and a running total. Each
 * method does one step, so a sign-in needs markSignedToday, updateConsecutiveDays and
 * incrementTotalSignedDays called separately. None of the writers checks isSignedToday itself.
 */
package com.galririo.fyjcrm.myApp.Util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class SharedPreferencesUtils {
    private static final String PREFS_NAME = "MyPrefs";
    private static final String KEY_SIGNED_DAY = "signed_day";
    private static final String KEY_SIGNED_MONTH = "signed_month";
    private static final String KEY_SIGNED_YEAR = "signed_year";
    private static final String KEY_TOTAL_SIGNED_DAYS = "total_signed_days";
    private static final String KEY_CONSECUTIVE_DAYS = "consecutive_days";
    private static final String KEY_LAST_SIGNED_DAY = "last_signed_day";

    public static boolean isSignedToday(Context context) {
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int signedDay = prefs.getInt(KEY_SIGNED_DAY, 0);
        int signedMonth = prefs.getInt(KEY_SIGNED_MONTH, 0);
        int signedYear = prefs.getInt(KEY_SIGNED_YEAR, 0);

        // Calendar.MONTH counts from 0 on both sides, so the values still match. On a fresh
        // install the stored year defaults to 0 and never equals the current year, so the result
        // is false.
        return currentDay == signedDay && currentMonth == signedMonth && currentYear == signedYear;
    }

    public static void markSignedToday(Context context) {
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);

        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(KEY_SIGNED_DAY, currentDay);
        editor.putInt(KEY_SIGNED_MONTH, currentMonth);
        editor.putInt(KEY_SIGNED_YEAR, currentYear);
        editor.apply();
    }
// 获取已连续签到天数
    public static int getConsecutiveDays(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(KEY_CONSECUTIVE_DAYS, 0);
    }

    public static void updateConsecutiveDays(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        // Days since 1970-01-01 in local time, so the day after the 31st is one day later
        int currentDay = (int) ((calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 86400000L);
        // With no stored day, the default 0 is far below today's day count, so the first sign-in
        // sets the streak to 1.
        int lastSignedDay = prefs.getInt(KEY_LAST_SIGNED_DAY, 0);
        int consecutiveDays = prefs.getInt(KEY_CONSECUTIVE_DAYS, 0);
        // 检查是否连续签到
        if (currentDay == lastSignedDay + 1) {
            // Example: last signed day 19000 and today 19001 extend the streak by one. Today 19000
            // again leaves it unchanged, and 19003 resets it to 1.
            consecutiveDays++;
        } else if (currentDay != lastSignedDay) {
            // 如果当前日期与上次签到日期相差大于 1 天，将连续签到天数重置为 1
            consecutiveDays = 1;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_CONSECUTIVE_DAYS, consecutiveDays);
        // Today's day count is stored with the streak, so the next call compares against this
        // sign-in.
        editor.putInt(KEY_LAST_SIGNED_DAY, currentDay);
        editor.apply();
    }
// 获取已累计签到天数
    public static int getTotalSignedDays(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(KEY_TOTAL_SIGNED_DAYS, 0);
    }

    /**
     * Adds one on every call without checking the date, so two calls on the same day count as two
     * days.
     */
    public static void incrementTotalSignedDays(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int totalSignedDays = prefs.getInt(KEY_TOTAL_SIGNED_DAYS, 0);
        totalSignedDays++;

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_TOTAL_SIGNED_DAYS, totalSignedDays);
        editor.apply();
    }
}
