package com.galririo.fyjcrm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/** Base of the tests: the app runs under Robolectric and talks to the stub server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void waitForServer() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", 443), 200);
                return;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        throw new AssertionError("stub server is not running on 127.0.0.1:443");
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Counts the sounds the app's MediaPlayers are given from now on. */
    public static int[] countPlays() {
        int[] played = {0};
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played[0]++;
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        return played;
    }

    /**
     * Runs the steps with the app's Rx requests held until after them, then lets the answers in
     * and returns what their callbacks threw, which would crash the app on a device.
     */
    public static String thrownByLateAnswers(Runnable steps) {
        java.util.List<Throwable> thrown = new java.util.ArrayList<>();
        io.reactivex.schedulers.TestScheduler held = new io.reactivex.schedulers.TestScheduler();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(thrown::add);
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        try {
            steps.run();
            held.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
        return thrown.toString();
    }

    /** Starts the activity the intent names, as Android would after startActivity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity was started", intent != null);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Cuts the app off from the server: its connections go to a proxy port where nothing listens. */
    public static void networkDown(boolean down) {
        if (down) {
            com.xdlm.basemodule.http.HttpUtil.getInstant().connectionPool().evictAll();
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", "9");
        } else {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }

    /** The collections the server keeps for the data type, as it answers them. */
    public static String collected(String dataType) {
        try (okhttp3.Response response = com.xdlm.basemodule.http.HttpUtil.getInstant().newCall(new okhttp3.Request.Builder()
                .url("https://backend.example/appManage/api/france/getFranceCollect?dataType=" + dataType)
                .post(okhttp3.RequestBody.create(null, new byte[0])).build()).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog is showing", dialog != null && dialog.isShowing());
        return dialog;
    }

    /** Whether a shown text view of the activity has this text. */
    public static boolean findText(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        for (View view : found) {
            if (view.isShown() && text.equals(((android.widget.TextView) view).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** The shown view of the latest dialog whose text is this. */
    public static View findButton(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        latestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no " + text + " in the dialog", !found.isEmpty());
        return found.get(0);
    }

    /** Clicks every shown view with this id. */
    public static void clickAll(Activity activity, int id) {
        java.util.ArrayList<View> views = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, views);
        for (View view : views) {
            click(view);
        }
    }

    private static void collect(View view, int id, java.util.List<View> out) {
        if (view.getId() == id && view.isShown()) {
            out.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
