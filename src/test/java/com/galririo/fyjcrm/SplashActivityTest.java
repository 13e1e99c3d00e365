/*
 * Exercises the launch screen: the consent dialog on first start, what agreeing or declining
 * stores under the "flag" preference, the config query that follows consent and its retry dialog
 * when the network is cut, the agreement pages opened from links in the consent text, and the
 * audio download started by post. Answers from the stub server come in on other threads, so
 * results are polled with waitUntil before being asserted.
 */
package com.galririo.fyjcrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galririo.fyjcrm.myApp.activity.MainActivity2;
import com.galririo.fyjcrm.myApp.activity.YhxyShowActivity;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class SplashActivityTest extends AppTest {
    @Test
    public void agreeingSavesTheFlagLoadsTheConfigAndOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = latestDialog();
        // The flag must already be saved when the click returns, since it is asserted before any
        // waiting; the main screen only starts once the config answer arrives.
        click(consent.findViewById(R.id.tv_user_agree));

        assertTrue(SharedPrefUtil.getBoolean("flag", false));
        waitUntil("the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity2.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The agreement address comes from the config answer, so it is checked only after the main
        // screen has been started.
        assertEquals("https://backend.example/pages/user.html", BaseConstants.getYHXY());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningClosesWithoutSavingTheFlag() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(latestDialog().findViewById(R.id.tv_user_cancel));
        assertTrue(splash.isFinishing());
        assertFalse(SharedPrefUtil.getBoolean("flag", false));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aFailedConfigQueryOffersARetryThatWorksOnceTheNetworkIsBack() {
        // With consent already stored no consent dialog appears, and the config query starts
        // straight from setup while the network is down.
        SharedPrefUtil.saveBoolean("flag", true);
        networkDown(true);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Only an AlertDialog counts, which tells the retry dialog apart from the consent
            // dialog type.
            waitUntil("the retry dialog", () -> latestDialogOrNull() instanceof AlertDialog);
            AlertDialog retry = (AlertDialog) latestDialogOrNull();
            assertNull(shadowOf(splash).getNextStartedActivity());
            // The network is restored before the retry click so the repeated query reaches the
            // server; the finally restores it as well if a wait times out.
            networkDown(false);
            click(retry.getButton(AlertDialog.BUTTON_NEGATIVE));
            waitUntil("the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        } finally {
            networkDown(false);
        }
    }

    @Test
    public void theConsentLinkShowsTheAgreementPageAsText() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = latestDialog().findViewById(R.id.tv_content);
        // The consent text carries clickable spans: the first opens the user agreement and the
        // second the privacy policy, both in YhxyShowActivity.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);

        YhxyShowActivity page = startNext(splash);
        TextView text = page.findViewById(R.id.textView);
        waitUntil("the page", () -> text.length() > 0);
        // The page must hold the agreement sentence but not the words tracking or font-size, so it
        // is shown as text rather than as page source.
        assertTrue(text.getText().toString().contains("即表示您同意本协议"));
        assertFalse(text.getText().toString().contains("tracking"));
        assertFalse(text.getText().toString().contains("font-size"));
        TitleBar bar = page.findViewById(R.id.toolbar);
        // The title is the TitleBar's child at index 1.
        assertTrue(((TextView) bar.getChildAt(1)).getText().toString().equals("用户协议"));

        links[1].onClick(content);
        TextView privacy = ((YhxyShowActivity) startNext(splash)).findViewById(R.id.textView);
        waitUntil("the privacy page", () -> privacy.length() > 0);
        assertTrue(privacy.getText().toString().contains("隐私政策"));
        assertFalse(privacy.getText().toString().contains("tracking"));
        assertFalse(privacy.getText().toString().contains("首页"));
    }

    @Test
    public void postDownloadsEachPronunciationsAudio() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.post();
        // The expected size is taken from the stub server's own file, so the wait ends only when
        // both downloaded files, ids 5 and 1, have the full byte count.
        long size = new File("stubs/server/www/media/pron_5.mp3").length();
        waitUntil("the audio files", () -> new File(splash.getFilesDir(), "mp3/5.mp3").length() == size
                && new File(splash.getFilesDir(), "mp3/1.mp3").length() == size);
    }

    /**
     * Unlike latestDialog this returns null instead of failing, so it can be polled inside
     * waitUntil before the dialog exists.
     */
    private static Dialog latestDialogOrNull() {
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
