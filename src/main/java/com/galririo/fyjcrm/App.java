/*
 * Keeps the running application in a static field and splits Umeng setup in two: onCreate only
 * pre-initialises it, and initsdk finishes it later.
 */
package com.galririo.fyjcrm;

import com.umeng.commonsdk.UMConfigure;
import com.xdlm.basemodule.BaseApplication;

public class App extends BaseApplication {

    private static App mApp;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        // 日志开关
        UMConfigure.setLogEnabled(false);
        // 预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "xiaomi");
    }

    /**
     * Must run after onCreate, since onCreate is what fills mApp for getApp.
     */
    public static void initsdk(){
        // 友盟
        UMConfigure.init(getApp(), "YOUR_UMENG_APPKEY", "xiaomi", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public static App getApp(){
        return mApp;
    }
}
