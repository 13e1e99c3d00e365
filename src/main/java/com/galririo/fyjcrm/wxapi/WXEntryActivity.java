/*
 * Receives callbacks from the WeChat SDK for sign-in. onCreate and onNewIntent pass the launching
 * intent to IWXAPI.handleIntent, which calls back onReq or onResp. Each request closes the
 * activity at once. A response shows a toast for approval, cancellation or denial, passes the
 * authorization code on approval, and then closes the activity.
 */
package com.galririo.fyjcrm.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private static final String TAG = "com.galririo.fyjcrm.wxapi.WXEntryActivity";
    /**
     * APPID is given to createWXAPI and, with SECRET, to the token step after approval.
     */
    private static final String APPID = "这里放你的APPID，在微信注册并通过审核后拿到";
    private static final String SECRET = "这里放你的SECRET，在微信注册并通过审核后拿到";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, APPID, false);
        // Any exception from handling the intent is caught and printed.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent rather than the one that first
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    private void done() {
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        done();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Toast.makeText(this, "用户同意微信授权", Toast.LENGTH_SHORT).show();
                // An ERR_OK response is cast to SendAuth.Resp, and its code is the authorization
                // code handed to the token step.
                doGetRequestToGetAccessTokenAndOpenId(APPID, SECRET, ((SendAuth.Resp) baseResp).code);
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "用户取消微信登陆", Toast.LENGTH_SHORT).show();
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "用户拒绝微信授权", Toast.LENGTH_SHORT).show();
                break;
        }
        // Reached for every response, so the activity closes whatever the error code; other codes
        // show no toast.
        done();
    }


    private void doGetRequestToGetAccessTokenAndOpenId(String appID, String secret, String code) {

    }

    private void doGetRequestWeChatUserInfo(String accessToken, String openId) {
     }
}
