/*
 * Tests the feedback form: its message length counter, the checks that refuse an empty or blank
 * message or a missing contact, a submit that fails while the network is cut and is retried from a
 * dialog, the thank-you dialog whose confirm closes the screen, and the customer-service rows that
 * copy the WeChat id and dial the number taken from the loaded config.
 */
package com.galririo.fyjcrm.myApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galririo.fyjcrm.AppTest;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.SplashActivity;
import com.galririo.fyjcrm.myApp.activity.YhxyFanKuiDetailActivity;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends AppTest {
    private YhxyFanKuiDetailActivity open() {
        return Robolectric.buildActivity(YhxyFanKuiDetailActivity.class).setup().get();
    }

    @Test
    public void aFilledFormIsSubmittedAndThanked() {
        YhxyFanKuiDetailActivity feedback = open();
        ((EditText) feedback.findViewById(R.id.etMessage)).setText("发音太快");
        // The counter shows the message length out of 500: four characters give (4/500).
        assertEquals("(4/500)", ((TextView) feedback.findViewById(R.id.tvMessageLength)).getText().toString());
        ((EditText) feedback.findViewById(R.id.etCall)).setText("13800000000");
        click(feedback.findViewById(R.id.btnSubmit));
        waitUntil("the thanks", () -> findText(feedback, "非常感谢您的支持，我们会尽快处理。"));
        click(findButton("确定"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefusedAndAFailedSubmitOffersARetry() {
        YhxyFanKuiDetailActivity feedback = open();
        click(feedback.findViewById(R.id.btnSubmit));
        assertEquals("请详细描述您要反馈的问题", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.etMessage)).setText("  ");
        click(feedback.findViewById(R.id.btnSubmit));
        assertEquals("请详细描述您要反馈的问题", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.etMessage)).setText("没有声音");
        click(feedback.findViewById(R.id.btnSubmit));
        // The message is checked before the contact, so a valid message with an empty contact gets
        // the contact prompt.
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.etCall)).setText("wx_user");
        networkDown(true);
        try {
            click(feedback.findViewById(R.id.btnSubmit));
            waitUntil("the retry", () -> findText(feedback, "网络异常，是否重新提交？"));
        } finally {
            networkDown(false);
        }
        // The network is back, so confirming the retry dialog resubmits and reaches the thanks.
        click(findButton("确定"));
        waitUntil("the thanks", () -> findText(feedback, "非常感谢您的支持，我们会尽快处理。"));
    }

    @Test
    public void theServiceContactsAreCopiedAndDialled() {
        SharedPrefUtil.saveBoolean("flag", true);
        // Starting the splash with consent already given loads the config that supplies the
        // service contacts; waiting on getKfTell makes sure it has arrived before the feedback
        // screen reads it.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil("the config", () -> BaseConstants.getKfTell() != null);
        YhxyFanKuiDetailActivity feedback = open();
        click(feedback.findViewById(R.id.llCallWx));
        ClipboardManager clipboard = (ClipboardManager) feedback.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("fyjcrm_kefu", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertEquals("客服微信已复制至剪切板", ShadowToast.getTextOfLatestToast());
        click(feedback.findViewById(R.id.llCall));
        // The dial intent is read from the application's shadow, with its tel: data checked below.
        Intent dial = shadowOf(feedback.getApplication()).getNextStartedActivity();
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
