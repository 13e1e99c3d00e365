/*
 * Tests the collections screen against the stub server, whose stored collections are shared by
 * every test. The collect helper adds (type 1) or removes (type 0) a collection and blocks until
 * its callback runs, and rows waits for the list to reach a row count, then lays it out so view
 * holders exist. Tests cover playing row audio, the edit mode with select-all and cancel,
 * confirmed deletion including a failed attempt, the pronunciation tab, leaving before the answer
 * arrives and a non-zero server code. Collections a test adds are removed again, in finally or
 * through the screen's own delete.
 */
package com.galririo.fyjcrm.myApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.fyjcrm.AppTest;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.http.MyHttpRetrofit;
import com.galririo.fyjcrm.myApp.activity.CollectActivity;
import com.galririo.fyjcrm.myApp.adapter.CollectRy;
import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xdlm.basemodule.request.BaseObserver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CollectActivityTest extends AppTest {
    /**
     * Each success adds one and a failure overwrites it with -100 - code, so the value only has to
     * change for collect to stop waiting.
     */
    private static int answered;

    private static void collect(int dataId, String dataType, int type) {
        // The snapshot is taken before the request so the wait ends on any answer, success or
        // failure.
        int before = answered;
        MyHttpRetrofit.addFranceCollect(dataId, dataType, type, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                answered++;
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // Keeps the code visible as a negative value apart from success counts: code 1
                // gives -101, which aNonZeroServerCodeReachesOnFailure asserts.
                answered = -100 - code;
            }
        });
        waitUntil("the server", () -> answered != before);
    }

    private static RecyclerView rows(CollectActivity activity, int count) {
        waitUntil(count + " rows", () -> {
            RecyclerView list = activity.findViewById(R.id.ry);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        RecyclerView list = activity.findViewById(R.id.ry);
        // Measuring and laying out at 1000 by 3000 makes the RecyclerView create holders, without
        // which findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void termsPlayTheirBundledAudioAndSelectedOnesAreDeletedAfterConfirming() {
        // The counter is installed before the taps so each sound handed to a MediaPlayer
        // afterwards is counted.
        int[] played = countPlays();
        collect(1, "terms", 1);
        collect(8, "terms", 1);
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView list = rows(activity, 2);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_pinyin_speaker));
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_pinyin_speaker));
        waitUntil("the audio of both terms", () -> played[0] == 2);
        CheckBox tick = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox_meat);
        // Checkboxes stay hidden until img_xuan switches the list into edit mode.
        assertEquals(View.GONE, tick.getVisibility());

        click(activity.findViewById(R.id.img_xuan));
        assertEquals(View.VISIBLE, tick.getVisibility());
        // tv_quan ticks all rows and tv_qx clears them; ticking all again before text_stroke means
        // both rows are deleted once text_write confirms in the dialog.
        click(activity.findViewById(R.id.tv_quan));
        assertTrue(tick.isChecked());
        click(activity.findViewById(R.id.tv_qx));
        assertFalse(tick.isChecked());
        click(activity.findViewById(R.id.tv_quan));
        click(activity.findViewById(R.id.text_stroke));
        click(latestDialog().findViewById(R.id.text_write));
        waitUntil("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        rows(activity, 0);
        // The server itself must answer an empty list, proving the delete reached it and not just
        // the local list.
        assertEquals("{\"code\":0,\"msg\":\"success\",\"data\":[]}", collected("terms"));
        assertEquals(View.GONE, activity.findViewById(R.id.text_stroke).getVisibility());
    }

    @Test
    public void aRowTickedByHandKeepsItsTickAndIsTheOneDeletedAndTheToolbarComesBack() {
        collect(2, "terms", 1);
        collect(3, "terms", 1);
        try {
            CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
            RecyclerView list = rows(activity, 2);
            click(activity.findViewById(R.id.img_xuan));
            click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox_meat));
            // rebind every row, as scrolling does
            list.getAdapter().notifyDataSetChanged();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            // The tick set by hand must survive the rebind of every row.
            assertTrue(((CheckBox) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox_meat)).isChecked());
            // Ids read after the rebind name the collection that must stay and the one that must
            // go.
            int kept = ((CollectRy) list.getAdapter()).getData().get(0).getDataId();
            int ticked = ((CollectRy) list.getAdapter()).getData().get(1).getDataId();

            click(activity.findViewById(R.id.text_stroke));
            // The network is cut after the dialog opens so only the confirm fails; the dialog must
            // still be showing for the second confirm below.
            networkDown(true);
            try {
                click(latestDialog().findViewById(R.id.text_write));
                waitUntil("the failed delete", () -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
            } finally {
                networkDown(false);
            }
            click(latestDialog().findViewById(R.id.text_write));
            waitUntil("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(collected("terms").contains("\"dataId\":" + kept));
            assertFalse(collected("terms").contains("\"dataId\":" + ticked));
            // After a successful delete the edit mode ends: tv_qx is hidden and the TitleBar's
            // first child, the back view, is visible again and finishes the activity.
            assertEquals(View.GONE, activity.findViewById(R.id.tv_qx).getVisibility());
            View back = ((TitleBar) activity.findViewById(R.id.toolbar)).getChildAt(0);
            assertEquals(View.VISIBLE, back.getVisibility());
            click(back);
            assertTrue(activity.isFinishing());
        } finally {
            // Removing both ids with type 0 leaves the server without these test collections
            // whatever the test reached.
            collect(2, "terms", 0);
            collect(3, "terms", 0);
        }
    }

    @Test
    public void leavingBeforeTheListArrivesIsSafe() {
        // Requests are held on a TestScheduler until after destroy; "[]" means no callback threw
        // when the answers reached the destroyed activity.
        assertEquals("[]", thrownByLateAnswers(() -> Robolectric.buildActivity(CollectActivity.class).setup().pause().stop().destroy()));
    }

    @Test
    public void thePronunciationTabListsItsCollectionsAndPlaysThem() {
        int[] played = countPlays();
        collect(4, "pronunciation", 1);
        try {
            CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
            // Waiting for the terms tab's load, empty here, lets its answer arrive before the tab
            // is switched.
            rows(activity, 0);
            TabLayout tabs = activity.findViewById(R.id.tabLayout);
            tabs.getTabAt(1).select();
            RecyclerView list = rows(activity, 1);
            // The row for dataId 4 shows o[o] as served by the stub.
            assertTrue(findText(activity, "o[o]"));
            click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_pinyin_speaker));
            waitUntil("the audio", () -> played[0] == 1);
        } finally {
            collect(4, "pronunciation", 0);
        }
    }

    @Test
    public void aNonZeroServerCodeReachesOnFailure() {
        // For dataId 999 the stub answers code 1, so answered becomes -100 - 1 = -101.
        collect(999, "terms", 1);
        assertEquals(-101, answered);
    }
}
