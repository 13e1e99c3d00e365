/*
 * Robolectric test that WXEntryActivity, given a user-cancelled SendAuth response through onResp,
 * shows the cancel toast and finishes.
 */
package com.galririo.fyjcrm.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galririo.fyjcrm.AppTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WXEntryActivityTest extends AppTest {
    @Test
    public void aWeChatAnswerIsToastedAndTheScreenCloses() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // onResp is called directly, as the SDK would after the user cancels the WeChat login.
        entry.onResp(resp);
        assertEquals("用户取消微信登陆", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }
}
