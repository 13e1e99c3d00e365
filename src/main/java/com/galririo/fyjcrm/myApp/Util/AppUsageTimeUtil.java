/*
 * Tracks daily app use in private SharedPreferences with two values: a running total in
 * milliseconds and a mark holding the time of the last open or last accounting point.
 * recordAppOpen sets the mark. recordAppClose and updateTodayAppUsageMinutes add the time since
 * the mark and move it to now. isFirstOpenToday zeroes the total when the mark is not from today,
 * and getTodayAppUsageMinutes reports the figure without writing. Minute results are truncated to
 * whole minutes.
 */
package com.galririo.fyjcrm.myApp.Util;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;

public class AppUsageTimeUtil {
    private static final String PREF_NAME = "AppUsageTime";
    private static final String KEY_TOTAL_TIME = "TotalTime";
    private static final String KEY_LAST_OPEN_DATE = "LastOpenDate";

    public static void recordAppOpen(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Only the mark is written and the total is left as is. The session is counted later, when
        // a close or update reads this mark.
        editor.putLong(KEY_LAST_OPEN_DATE, System.currentTimeMillis());
        editor.apply();
    }

    public static void recordAppClose(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        long lastOpenDate = prefs.getLong(KEY_LAST_OPEN_DATE, 0);
        long currentTime = System.currentTimeMillis();
        long totalTime = prefs.getLong(KEY_TOTAL_TIME, 0);
        // A zero mark means no open was recorded, and nothing is added. Otherwise the whole span
        // since the mark is added, whatever day it began on. Moving the mark to now below means a
        // second close right after adds only the gap between the two calls.
        if (lastOpenDate != 0) {
            totalTime += currentTime - lastOpenDate;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY_TOTAL_TIME, totalTime);
        editor.putLong(KEY_LAST_OPEN_DATE, currentTime);
        editor.apply();

    }
    /**
     * Adds the running session to the stored total only when the mark falls within today, then
     * truncates. Example: 150000 ms stored plus 30000 ms running gives 180000 / 60000 = 3. Nothing
     * is saved, so repeated calls add the same running span to the same stored total.
     */
    public static int getTodayAppUsageMinutes(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        long totalTime = prefs.getLong(KEY_TOTAL_TIME, 0);

        // 获取今天的开始时间和结束时间
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        Calendar endCalendar = Calendar.getInstance();

        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 999);

        // 获取上次打开日期
        long lastOpenDate = prefs.getLong(KEY_LAST_OPEN_DATE, 0);


        // 如果上次打开日期在今天范围内，则计算今天的使用时间
        if (lastOpenDate > 0 && lastOpenDate >= startCalendar.getTimeInMillis() && lastOpenDate <= endCalendar.getTimeInMillis()) {
            totalTime += System.currentTimeMillis() - lastOpenDate;

        }

        return (int) (totalTime / 60000.0);
    }

    /**
     * Returns true and zeroes the total when the mark lies outside today, which includes a zero
     * mark on a fresh install. The mark is not moved here. The result stays true until
     * recordAppOpen, recordAppClose or updateTodayAppUsageMinutes writes a time from today.
     */
    public static boolean isFirstOpenToday(Context context) {


        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        long lastOpenDate = prefs.getLong(KEY_LAST_OPEN_DATE, 0);

        // 获取今天的开始时间和结束时间
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 999);

            // 如果上次打开日期不在今天范围内
        if (lastOpenDate < startCalendar.getTimeInMillis() || lastOpenDate > endCalendar.getTimeInMillis()) {
            SharedPreferences.Editor editor = prefs.edit();
            // 将总使用时间归零
            editor.putLong(KEY_TOTAL_TIME, 0);
            editor.apply();

            return true;
        }

            return false;

    }

    /**
     * Computes the same sum as getTodayAppUsageMinutes but also saves it. The day test here uses
     * strict after and before, so a mark exactly at 00:00:00.000 or 23:59:59.999 adds nothing.
     */
    public static int updateTodayAppUsageMinutes(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        long totalTime = prefs.getLong(KEY_TOTAL_TIME, 0);

        // 获取今天的开始时间和结束时间
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 999);

        // 获取上次打开日期
        long lastOpenDate = prefs.getLong(KEY_LAST_OPEN_DATE, 0);

        // 如果上次打开日期在今天范围内，则计算今天的使用时间
        if (lastOpenDate > 0) {
            Calendar lastOpenCalendar = Calendar.getInstance();
            lastOpenCalendar.setTimeInMillis(lastOpenDate);
            if (lastOpenCalendar.after(startCalendar) && lastOpenCalendar.before(endCalendar)) {
                totalTime += System.currentTimeMillis() - lastOpenDate;
            }
        }

        // 记录总使用时间, and count the session on from now so the next call does not add it again
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY_TOTAL_TIME, totalTime);
        editor.putLong(KEY_LAST_OPEN_DATE, System.currentTimeMillis());
        editor.apply();

        return (int) (totalTime / 60000.0);
    }


    private static double round(double value, int places) {
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }
}
