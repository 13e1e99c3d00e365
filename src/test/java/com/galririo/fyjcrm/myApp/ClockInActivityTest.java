/*
 * Checks sign-in: the first ClockInActivity of a day shows a dialog, raises the total and
 * consecutive counts to 1 and stores today's date as a ClockDayBean, while a second visit shows no
 * dialog and a signed-in button. It also walks the month arrows and the back button, and drives
 * the streak logic of SharedPreferencesUtils directly with values seeded in "MyPrefs", where days
 * are stored as epoch day numbers.
 */
package com.galririo.fyjcrm.myApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.galririo.fyjcrm.AppTest;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.myApp.Util.SharedPreferencesUtils;
import com.galririo.fyjcrm.myApp.activity.ClockInActivity;
import com.galririo.fyjcrm.myApp.db.LearningDatabase;
import com.galririo.fyjcrm.myApp.entitys.ClockDayBean;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

public class ClockInActivityTest extends AppTest {
    @Test
    public void theFirstVisitOfADaySignsInOnceAndMarksTheDay() {
        ClockInActivity first = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        // The sign-in dialog is recognized by its back_dialog view.
        assertTrue(latestDialog().findViewById(R.id.back_dialog) != null);
        assertEquals(1, SharedPreferencesUtils.getTotalSignedDays(first));
        assertEquals(1, SharedPreferencesUtils.getConsecutiveDays(first));
        List<ClockDayBean> days = LearningDatabase.getLearningDatabase(first).getClockDayDao().getAllClockDay();
        Calendar today = Calendar.getInstance();
        // The last stored day is today; its month is 1-based, while Calendar.MONTH counts from 0,
        // hence the + 1.
        assertEquals(today.get(Calendar.MONTH) + 1, days.get(days.size() - 1).getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), days.get(days.size() - 1).getDay());
        TabLayout tabs = first.findViewById(R.id.tabLayout);
        assertEquals("累计签到", tabs.getTabAt(1).getText().toString());
        ((ViewPager2) first.findViewById(R.id.viewPager2)).setCurrentItem(0, false);
        // Switching pages without animation and idling the looper lets page 0 bind its views
        // before tv_sign_qd is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1天", ((TextView) first.findViewById(R.id.tv_sign_qd)).getText().toString());

        // Clearing the recorded dialogs lets the assertNull below prove the second visit opened
        // none, rather than finding the first visit's dialog.
        ShadowDialog.reset();
        ClockInActivity again = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("今日已签到", ((TextView) again.findViewById(R.id.bt_sign_in)).getText().toString());
        assertEquals(1, SharedPreferencesUtils.getTotalSignedDays(again));

        TextView date = again.findViewById(R.id.tv_date);
        // Right once and left twice leaves one month before the current one, e.g. March to April
        // to March to February; Calendar.add builds the expected text the same way, crossing into
        // the previous year in January.
        click(again.findViewById(R.id.iv_date_right));
        click(again.findViewById(R.id.iv_date_left));
        click(again.findViewById(R.id.iv_date_left));
        Calendar previous = Calendar.getInstance();
        previous.add(Calendar.MONTH, -1);
        assertEquals(previous.get(Calendar.YEAR) + "年" + (previous.get(Calendar.MONTH) + 1) + "月", date.getText().toString());
        click(again.findViewById(R.id.iv_left_back));
        assertTrue(again.isFinishing());
    }

    @Test
    public void theStreakGrowsOnTheNextDayAndRestartsAfterAGap() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Yesterday is today - 1 in epoch days.
        int today = (int) java.time.LocalDate.now().toEpochDay();
        prefs.edit().putInt("consecutive_days", 3).putInt("last_signed_day", today - 1).commit();
        // With a streak of 3 and a last sign yesterday the update gives 4, a second update on the
        // same day keeps 4, and a last sign three days back restarts the streak at 1.
        SharedPreferencesUtils.updateConsecutiveDays(context);
        assertEquals(4, SharedPreferencesUtils.getConsecutiveDays(context));
        SharedPreferencesUtils.updateConsecutiveDays(context);
        assertEquals(4, SharedPreferencesUtils.getConsecutiveDays(context));
        prefs.edit().putInt("last_signed_day", today - 3).commit();
        SharedPreferencesUtils.updateConsecutiveDays(context);
        assertEquals(1, SharedPreferencesUtils.getConsecutiveDays(context));
        // Updating the streak does not by itself mark today as signed.
        assertFalse(SharedPreferencesUtils.isSignedToday(context));
    }
}
