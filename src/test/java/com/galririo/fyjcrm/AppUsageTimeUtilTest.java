/*
 * Checks the daily usage-time bookkeeping by seeding the TotalTime and LastOpenDate keys of the
 * "AppUsageTime" preferences directly and then calling AppUsageTimeUtil. The seeds only work while
 * the util reads and writes those exact key names.
 */
package com.galririo.fyjcrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.galririo.fyjcrm.myApp.Util.AppUsageTimeUtil;

import org.junit.Test;

public class AppUsageTimeUtilTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("AppUsageTime", Context.MODE_PRIVATE);

    @Test
    public void aNewDayStartsFromZeroAndClosesAddTheTimeSinceTheLastOpen() {
        long now = System.currentTimeMillis();
        // A last open one day back makes the next call see a new day, and the 50 seeded minutes
        // must be reset to 0.
        prefs.edit().putLong("TotalTime", 50 * 60000L).putLong("LastOpenDate", now - 24 * 3600000L).commit();
        assertTrue(AppUsageTimeUtil.isFirstOpenToday(context));
        assertEquals(0, prefs.getLong("TotalTime", -1));

        // A last open seven minutes ago is the same day, so closing adds those minutes to the
        // zeroed total: 0 + 7 = 7.
        prefs.edit().putLong("LastOpenDate", now - 7 * 60000L).commit();
        assertFalse(AppUsageTimeUtil.isFirstOpenToday(context));
        AppUsageTimeUtil.recordAppClose(context);
        assertEquals(7, AppUsageTimeUtil.getTodayAppUsageMinutes(context));
    }

    @Test
    public void readingTheMinutesDuringASessionCountsItOnce() {
        prefs.edit().putLong("TotalTime", 0).putLong("LastOpenDate", System.currentTimeMillis() - 60000L).commit();
        // Read twice in one session, the minute since the open is counted once, and closing must
        // not add it again, so the total stays 1.
        assertEquals(1, AppUsageTimeUtil.updateTodayAppUsageMinutes(context));
        assertEquals(1, AppUsageTimeUtil.updateTodayAppUsageMinutes(context));
        AppUsageTimeUtil.recordAppClose(context);
        assertEquals(1, AppUsageTimeUtil.getTodayAppUsageMinutes(context));
    }
}
