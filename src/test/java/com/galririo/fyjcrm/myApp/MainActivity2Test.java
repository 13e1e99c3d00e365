/*
 * Robolectric tests that build MainActivity2, switch its bottom-navigation tabs and check what
 * each tab shows and which activity each tap starts. The helpers share the main field: start()
 * replaces it with a fully set-up activity, tab() selects a bottom-navigation item and shown()
 * reads the fragment on screen, and both of the last two idle the main looper first so queued
 * navigation work has run. next() reads the intents the activity started, so each check of it
 * comes right after the click that started it. click, waitUntil, collected, networkDown,
 * countPlays and thrownByLateAnswers are inherited, and several tests wait through waitUntil for
 * results that are not ready when the click returns.
 */
package com.galririo.fyjcrm.myApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.fyjcrm.AppTest;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.myApp.activity.ClockInActivity;
import com.galririo.fyjcrm.myApp.activity.CourseDetailActivity;
import com.galririo.fyjcrm.myApp.activity.LearningFrenchActivity;
import com.galririo.fyjcrm.myApp.activity.MainActivity2;
import com.galririo.fyjcrm.myApp.activity.TermsActivity;
import com.galririo.fyjcrm.myApp.ui.course.CourseFragment;
import com.galririo.fyjcrm.myApp.ui.home.HomeFragment;
import com.galririo.fyjcrm.myApp.ui.my.MyFragment;
import com.galririo.fyjcrm.myApp.ui.phonetic.PhoneticFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import android.view.ViewGroup;

import com.youth.banner.Banner;

import com.xuexiang.xui.widget.button.shinebutton.ShineButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;

public class MainActivity2Test extends AppTest {
    /**
     * The activity every helper acts on; each start() overwrites it, so after a second start() the
     * helpers no longer see the first instance.
     */
    private MainActivity2 main;

    private MainActivity2 start() {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views and first fragment exist when this returns.
        main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        return main;
    }

    private Fragment shown() {
        // Fragment transactions from navigation are posted to the main looper, so without idling
        // the manager could still report the earlier destination.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The nav host's child fragment manager holds the destination fragments, and its primary
        // navigation fragment is the one on screen.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main2)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void tab(int id) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(id);
        // Idling lets the selection's navigation finish before the caller reads views or calls
        // shown().
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Intent next() {
        // Each call consumes one recorded intent, so the next call reads a later start rather than
        // the same one again; with none left it gives null.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theBottomNavigationSwitchesTabsTheUserIsLoggedInAndBackTwiceExits() {
        start();
        assertTrue(shown() instanceof HomeFragment);
        // The first back press only leaves the activity running; the second one finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // The first instance is finishing, so the tab checks run on a fresh activity.
        start();
        tab(R.id.navigation_kc);
        assertTrue(shown() instanceof CourseFragment);
        tab(R.id.navigation_ly);
        assertTrue(shown() instanceof PhoneticFragment);
        tab(R.id.navigation_wd);
        assertTrue(shown() instanceof MyFragment);
        // The stored login may not be set yet when the tab appears, so the test waits for it
        // before reading the alias.
        waitUntil("the login", () -> SharedPrefUtil.getLoginInfo().isLogin());
        assertEquals("10001", SharedPrefUtil.getLoginInfo().getUserAlia());
    }

    @Test
    public void theHomeTabShowsTodaysMinutesAndTheStreakAndOpensEachEntry() {
        // Built without setup so the preferences below are written before onCreate reads them.
        main = Robolectric.buildActivity(MainActivity2.class).get();
        main.getSharedPreferences("AppUsageTime", Context.MODE_PRIVATE).edit()
                .putLong("TotalTime", 3 * 60000L).putLong("LastOpenDate", System.currentTimeMillis()).commit();
        // The streak of 4 set here is the 4 expected in the sign-in text below.
        main.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putInt("consecutive_days", 4).commit();
        // A second instance is created; the values written above stay because they live in the
        // app's shared preferences, not in the discarded instance.
        start();
        // The text is compared exactly, including the two spaces before the unit.
        assertEquals("今日学习时长：3  分钟", ((TextView) main.findViewById(R.id.tv_xx)).getText().toString());
        assertEquals("签到  | 连续：4  天签到", ((TextView) main.findViewById(R.id.tv_qd)).getText().toString());

        click(main.findViewById(R.id.tv_daily));
        Intent daily = next();
        assertEquals(TermsActivity.class.getName(), daily.getComponent().getClassName());
        assertEquals("必备法语", daily.getStringExtra("title"));
        click(main.findViewById(R.id.textView));
        assertEquals(LearningFrenchActivity.class.getName(), next().getComponent().getClassName());
        click(main.findViewById(R.id.tv_qd));
        assertEquals(ClockInActivity.class.getName(), next().getComponent().getClassName());

        RecyclerView videos = main.findViewById(R.id.ry);
        assertEquals(3, videos.getAdapter().getItemCount());
        // A RecyclerView only creates view holders during a layout pass; without measure and
        // layout findViewHolderForAdapterPosition would give null.
        videos.measure(0, 0);
        videos.layout(0, 0, 1000, 400);
        // Position 1 is the second of the 3 videos, whose title is checked below.
        click(videos.findViewHolderForAdapterPosition(1).itemView);
        Intent video = next();
        assertEquals(CourseDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("home", video.getStringExtra("json"));
        assertEquals("日常问候语", video.getStringExtra("title"));

        // This view switches to the course tab inside the same activity instead of starting one,
        // so the check goes through shown() rather than next().
        click(main.findViewById(R.id.rightTextView));
        assertTrue(shown() instanceof CourseFragment);
        // textView2 is a view of the home page, so the home tab must be shown again before it can
        // be found and clicked.
        tab(R.id.navigation_home);
        click(main.findViewById(R.id.textView2));
        assertTrue(shown() instanceof PhoneticFragment);
    }

    @Test
    public void theCourseTabShowsTheFirstCourseOnTopAndEveryCourseInTheGrid() {
        start();
        tab(R.id.navigation_kc);
        // The tab's views are searched in the shown fragment's root, which requireView gives once
        // the fragment has a view.
        View root = shown().requireView();
        assertEquals("零基础法语第一课", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        click(root.findViewById(R.id.tv_watch_now));
        Intent watch = next();
        assertEquals("https://backend.example/media/video_2.mp4", watch.getStringExtra("videoUrl"));
        RecyclerView grid = root.findViewById(R.id.course_recycler);
        // Position 2 of the 4 grid items carries the title and json extra checked below.
        assertEquals(4, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        click(grid.findViewHolderForAdapterPosition(2).itemView);
        Intent course = next();
        assertEquals("餐厅点餐对话", course.getStringExtra("title"));
        assertEquals("fragment2", course.getStringExtra("json"));
    }

    @Test
    public void thePhoneticTabKeepsBannerAndListInStepPlaysTheAssetAndCollects() {
        // Set up before start so any play from the tab is counted; the array's first slot is read
        // as the count later.
        int[] played = countPlays();
        start();
        tab(R.id.navigation_ly);
        View root = shown().requireView();
        RecyclerView list = root.findViewById(R.id.ry);
        // The adapter may be absent or empty right after the tab opens, so both are checked while
        // waiting for the 5 rows.
        waitUntil("the pronunciations", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        Banner<?, ?> banner = root.findViewById(R.id.banner);
        int first = banner.getCurrentItem();
        click(root.findViewById(R.id.next));
        // The next button moves the banner by exactly one page.
        assertEquals(first + 1, banner.getCurrentItem());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // With the banner one page further, the list's highlight must move to row 1 and leave row
        // 0.
        waitUntil("the highlight", () -> highlighted(list, 1));
        assertFalse(highlighted(list, 0));

        // ViewPager2 keeps its pages in an inner RecyclerView, its child 0, whose layout manager
        // gives the view of the current page; the speaker is searched in that page only.
        click(((ViewGroup) ((RecyclerView) banner.getViewPager2().getChildAt(0)).getLayoutManager()
                .findViewByPosition(banner.getViewPager2().getCurrentItem())).findViewById(R.id.img_pinyin_speaker));
        // Exactly one play is expected from a single tap.
        waitUntil("the audio", () -> played[0] == 1);

        click(star(list, 2));
        waitUntil("the collect", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored collect record for row 2 holds dataId 3.
        assertTrue(collected("pronunciation").contains("\"dataId\":3"));
        // a rebind, as after scrolling, shows the row still collected
        list.getAdapter().notifyItemChanged(2);
        assertTrue(star(list, 2).isChecked());
        // A second tap on a collected row cancels the collect.
        click(star(list, 2));
        waitUntil("the cancel", () -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // The finally block brings the network back even when an assertion fails, so later tests
        // are not left offline.
        networkDown(true);
        try {
            click(star(list, 2));
            waitUntil("the failed collect", () -> "收藏失败".equals(ShadowToast.getTextOfLatestToast()));
            // When the collect request fails the star goes back to unchecked.
            assertFalse(star(list, 2).isChecked());
        } finally {
            networkDown(false);
        }
    }

    /** The row's collect button, after a layout pass that rebinds changed rows. */
    private static ShineButton star(RecyclerView list, int position) {
        // notifyItemChanged only marks the row; this layout pass does the rebind, so the button
        // returned belongs to the freshly bound row.
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.shine_button_3);
    }

    @Test
    public void leavingThePhoneticTabBeforeItsListArrivesIsSafe() {
        // The helper's result must print as an empty list, "[]", for this to pass.
        assertEquals("[]", thrownByLateAnswers(() -> {
            start();
            tab(R.id.navigation_ly);
            // The tab is left at once, before its list has had a chance to arrive.
            tab(R.id.navigation_home);
            // the page's exit animation ends and its view goes
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }));
    }

    private static boolean highlighted(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A row without a holder, not laid out, counts as not highlighted; otherwise the
        // background is compared by the drawable resource it was created from.
        return holder != null && shadowOf(holder.itemView.getBackground()).getCreatedFromResId() == R.drawable.background_lv_stroke;
    }

    @Test
    public void theMyTabShowsTheUserAndOpensEachPage() {
        start();
        // The ID text needs the stored login, so the test waits for it before opening the tab.
        waitUntil("the login", () -> SharedPrefUtil.getLoginInfo().isLogin());
        tab(R.id.navigation_wd);
        View root = shown().requireView();
        assertEquals("ID：10001", ((TextView) root.findViewById(R.id.tvUserId)).getText().toString());
        // items and pages are parallel arrays: the click on items[i] must open pages[i].
        int[] items = {R.id.user_protocol, R.id.privacy_policy, R.id.opinion_report, R.id.about_us, R.id.personal_ad, R.id.reputation};
        String[] pages = {"用户协议 https://backend.example/pages/user.html", "隐私政策 https://backend.example/pages/privacy.html",
                "YhxyFanKuiDetailActivity", "AboutActivity", "PersonActivity", "CollectActivity"};
        for (int i = 0; i < items.length; i++) {
            click(root.findViewById(items[i]));
            Intent intent = next();
            // Web pages carry url and title extras and are compared by both; the rest by bare
            // class name, where the regex drops everything up to the last dot, e.g.
            // ".myApp.activity.AboutActivity" gives "AboutActivity".
            String opened = intent.hasExtra("url") ? intent.getStringExtra("title") + " " + intent.getStringExtra("url")
                    : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
            assertEquals(pages[i], opened);
        }
    }
}
