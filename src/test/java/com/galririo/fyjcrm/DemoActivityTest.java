/*
 * Drives the demo screens under Robolectric: each button click starts the next activity, which
 * startNext builds from the recorded intent, and the back key is checked for its
 * press-twice-to-exit rule.
 */
package com.galririo.fyjcrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class DemoActivityTest extends AppTest {
    @Test
    public void theButtonsChainToPage2WhoseClickToasts() {
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        click(demo.findViewById(R.id.btn));
        // startNext reads the intent the click recorded, so it only works after the click.
        Page1Activity page1 = startNext(demo);
        click(page1.findViewById(R.id.btn));
        Page2Activity page2 = startNext(page1);
        Button button = page2.findViewById(R.id.btn);
        assertEquals("Btn Page 2", button.getText().toString());
        click(button);
        assertEquals("模拟点击", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backExitsOnlyOnTheSecondPress() {
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        // The first press only shows the toast and keeps the activity running.
        demo.onBackPressed();
        assertFalse(demo.isFinishing());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        demo.onBackPressed();
        assertTrue(demo.isFinishing());
    }
}
