/*
 * Robolectric tests for the French term screens: the category list, the term lists that
 * TermsActivity loads for a given title, collecting a term, the pronunciation pager and its audio,
 * the day's cached list and failures without the network. list() waits until a RecyclerView has
 * the expected row count and lays it out, and terms() starts TermsActivity with a title extra, so
 * most tests open a list through terms(), wait through list() and then read or click its view
 * holders. The day's list goes through CacheManager under a yyyyMMdd key of today, which the cache
 * test reads and rewrites directly. Volley requests are observed on the shared request queue, and
 * the media player and network are driven through Robolectric shadows and inherited helpers.
 */
package com.galririo.fyjcrm.myApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galririo.fyjcrm.AppTest;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.myApp.Util.CacheManager;
import com.galririo.fyjcrm.myApp.Util.VolleyUtils;
import com.galririo.fyjcrm.myApp.activity.LearningFrenchActivity;
import com.galririo.fyjcrm.myApp.activity.PronunciationActivity;
import com.galririo.fyjcrm.myApp.activity.TermsActivity;
import com.galririo.fyjcrm.myApp.entitys.FrenchListBean;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xuexiang.xui.widget.button.shinebutton.ShineButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TermsTest extends AppTest {
    /**
     * Waits for the adapter to reach count rows, then lays the list out 3000 pixels tall so every
     * row the callers read has a view holder.
     */
    private static RecyclerView list(android.app.Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        // The adapter is read without a null check, so the screen must set it before this wait
        // ends.
        waitUntil(count + " rows", () -> list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    private static TermsActivity terms(String title) {
        // The title extra is all that differs between the lists opened below: 3 rows come back for
        // 数字, 食物 and 日常问候, and 9 for 必备法语 and 收藏.
        return Robolectric.buildActivity(TermsActivity.class, new Intent(RuntimeEnvironment.getApplication(), TermsActivity.class)
                .putExtra("title", title)).setup().get();
    }

    @Test
    public void categoriesLoadAndATapOpensItsTerms() {
        LearningFrenchActivity categories = Robolectric.buildActivity(LearningFrenchActivity.class).setup().get();
        RecyclerView list = list(categories, R.id.learning_french_recycler, 3);
        // Once the rows are in, the pull-to-refresh spinner must have stopped.
        assertFalse(((SwipeRefreshLayout) categories.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
        click(list.findViewHolderForAdapterPosition(1).itemView);
        TermsActivity terms = startNext(categories);
        // Row 1 of the categories opens the terms with title 数字.
        assertEquals("数字", terms.getIntent().getStringExtra("title"));
        RecyclerView rows = list(terms, R.id.terms_recycler, 3);
        assertEquals("deux", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.aftv)).getText().toString());
    }

    @Test
    public void aTermIsCollectedAndTheRowOpensThePagerAtIt() {
        TermsActivity terms = terms("食物");
        RecyclerView rows = list(terms, R.id.terms_recycler, 3);
        ShineButton collect = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shine_button_3);
        click(collect);
        waitUntil("the collect", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The collect record for row 0 holds dataId 7, and the second click below must remove it.
        assertTrue(collected("terms").contains("\"dataId\":7"));
        click(collect);
        waitUntil("the cancel", () -> !collected("terms").contains("\"dataId\":7"));

        click(rows.findViewHolderForAdapterPosition(2).itemView);
        PronunciationActivity pager = startNext(terms);
        // Tapping row 2 of 3 opens the pager at that term, shown as page 3/3.
        waitUntil("the page", () -> findText(pager, "3/3"));
    }

    @Test
    public void theDailyListIsKeptForTheDayAndCollectsStayInIt() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        // Precondition: nothing is cached under today's key before the daily list is first opened.
        assertNull(CacheManager.loadData(RuntimeEnvironment.getApplication(), today));
        TermsActivity daily = terms("必备法语");
        RecyclerView rows = list(daily, R.id.terms_recycler, 9);
        List<FrenchListBean> cached = CacheManager.loadData(daily, today);
        // Opening the daily list stores all 9 rows under today's key.
        assertEquals(9, cached.size());
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shine_button_3));
        // A collect is also written into the cached row's collect state.
        waitUntil("the collect", () -> CacheManager.loadData(daily, today).get(0).isCollectState());

        cached = CacheManager.loadData(daily, today);
        // Changing row 1 in the cache means the reopened screen can only show this text if it
        // reads the cached list.
        cached.get(1).setChinese("缓存");
        CacheManager.saveData(daily, today, cached);
        TermsActivity again = terms("必备法语");
        RecyclerView shown = list(again, R.id.terms_recycler, 9);
        waitUntil("the cached list", () -> findText(again, "缓存"));
        // Row 0's star is still checked, as taken from the cached collect state.
        assertTrue(((ShineButton) shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shine_button_3)).isChecked());
    }

    @Test
    public void theCollectTitleListsTermsThroughVolleyAsThisUser() {
        List<String> sentIds = new java.util.ArrayList<>();
        // Records the userId header of each finished request; getHeaders declares
        // AuthFailureError, so it is rethrown as an assertion failure.
        com.android.volley.RequestQueue.RequestFinishedListener<Object> listener = request -> {
            try {
                sentIds.add(request.getHeaders().get("userId"));
            } catch (com.android.volley.AuthFailureError e) {
                throw new AssertionError(e);
            }
        };
        // The queue is the shared one VolleyUtils keeps, so the listener sees the requests of the
        // screen opened below.
        com.android.volley.RequestQueue queue = VolleyUtils.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue();
        queue.addRequestFinishedListener(listener);
        try {
            list(terms("收藏"), R.id.terms_recycler, 9);
            waitUntil("the request", () -> !sentIds.isEmpty());
        } finally {
            // Removed in finally so the listener does not keep collecting headers from later tests
            // on the shared queue.
            queue.removeRequestFinishedListener(listener);
        }
        assertTrue(SharedPrefUtil.getString("userId").matches("[0-9]{8}"));
        // The stored userId is 8 digits and is the value sent with the first request.
        assertEquals(SharedPrefUtil.getString("userId"), sentIds.get(0));
    }

    @Test
    public void withoutTheServerTheSpinnerStopsAndSaysSo() {
        networkDown(true);
        try {
            for (String title : new String[]{"数字", "必备法语"}) {
                // Clearing the toast record makes each pass check its own toast, not the one left
                // by the previous title.
                ShadowToast.reset();
                SwipeRefreshLayout swipe = terms(title).findViewById(R.id.swipe_refresh_layout);
                // The spinner must stop even when the load fails.
                waitUntil(title + " failing", () -> !swipe.isRefreshing());
                assertEquals("请检查网络连接", ShadowToast.getTextOfLatestToast());
            }
        } finally {
            networkDown(false);
        }
    }

    @Test
    public void eachKeyKeepsItsOwnCachedList() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        for (int id = 1; id <= 2; id++) {
            java.util.ArrayList<FrenchListBean> data = new java.util.ArrayList<>();
            // Only the id differs between the two lists, so the checks below show each key returns
            // its own list.
            data.add(new FrenchListBean(id, "", "", "", "", "", "1", "", "terms", "", false));
            CacheManager.saveData(context, "key" + id, data);
        }
        assertEquals(1, CacheManager.loadData(context, "key1").get(0).getId());
        assertEquals(2, CacheManager.loadData(context, "key2").get(0).getId());
    }

    @Test
    public void thePagerStepsThroughTheTermsAndPlaysTheirAudio() {
        // Counting is set up before the screens open so every play is seen.
        int[] played = countPlays();
        TermsActivity terms = terms("日常问候");
        RecyclerView rows = list(terms, R.id.terms_recycler, 3);
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        PronunciationActivity pager = startNext(terms);
        assertNotNull(pager);
        waitUntil("page 1", () -> findText(pager, "1/3") && findText(pager, "Bonjour"));
        // text_write moves the pager one term on, from page 1/3 to 2/3.
        click(pager.findViewById(R.id.text_write));
        waitUntil("page 2", () -> findText(pager, "2/3") && findText(pager, "谢谢"));
        clickAll(pager, R.id.img_pinyin_speaker);
        waitUntil("the audio", () -> played[0] > 0);
    }

    @Test
    public void aClipThatFailsToLoadClosesTheLoadingDialog() {
        List<ShadowMediaPlayer> players = new java.util.ArrayList<>();
        // Every player created from here on is captured so the error can be fired on each of them
        // below.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // the clip never finishes preparing, as when the network is down
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, -1));
        TermsActivity terms = terms("日常问候");
        click(list(terms, R.id.terms_recycler, 3).findViewHolderForAdapterPosition(0).itemView);
        PronunciationActivity pager = startNext(terms);
        waitUntil("page 1", () -> findText(pager, "1/3"));
        clickAll(pager, R.id.img_pinyin_speaker);
        // While the clip is preparing a loading dialog is shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        for (ShadowMediaPlayer player : players) {
            // MEDIA_ERROR_UNKNOWN is fired on each captured player, as its error listener would
            // get it.
            player.invokeErrorListener(android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The error closes the dialog and ends with the network toast.
        assertEquals("请检查网络连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aOneTermListOpensThePager() {
        // A one-term list is passed straight to the pager as the parcelable "data" extra, with no
        // list screen before it.
        FrenchListBean only = new FrenchListBean(1, "bɔ̃ʒuʁ", "你好", "Bonjour", "", "", "1", "日常问候", "terms", "", false);
        java.util.ArrayList<FrenchListBean> data = new java.util.ArrayList<>();
        data.add(only);
        PronunciationActivity pager = Robolectric.buildActivity(PronunciationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PronunciationActivity.class).putParcelableArrayListExtra("data", data)).setup().get();
        // A single term gives page 1/1.
        waitUntil("the page", () -> findText(pager, "1/1"));
    }
}
