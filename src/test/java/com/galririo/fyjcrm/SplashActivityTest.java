package com.galririo.fyjcrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.galririo.fyjcrm.myApp.activity.MainActivity2;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTest {
    @Test
    public void agreeingSavesTheFlagLoadsTheConfigAndOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = latestDialog();
        TextView content = consent.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("《用户协议》"));

        click(consent.findViewById(R.id.tv_user_agree));

        assertTrue(SharedPrefUtil.getBoolean("flag", false));
        waitUntil("the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity2.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("https://backend.example/pages/user.html", BaseConstants.getYHXY());
        assertTrue(splash.isFinishing());
    }
}
