/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): keeps the config that
 * the config query returned, with default agreement pages for the consent dialog that comes first.
 */
package com.xdlm.basemodule;

import com.xdlm.basemodule.mode.BaseSetInfo;

public class BaseConstants {
    private static BaseSetInfo baseSetInfo;

    public static void initBaseSetInfo(BaseSetInfo info) {
        baseSetInfo = info;
    }

    /** The stored config, or an empty one before the query has answered. */
    public static BaseSetInfo getBaseSetInfo() {
        return baseSetInfo == null ? new BaseSetInfo() : baseSetInfo;
    }

    /** The user agreement page; before the config has answered, the default one. */
    public static String getYHXY() {
        String url = getBaseSetInfo().getInfo().getInfo().getYhxy();
        return url != null ? url : "https://backend.example/pages/user.html";
    }

    /** The privacy policy page; before the config has answered, the default one. */
    public static String getYSZC() {
        String url = getBaseSetInfo().getInfo().getInfo().getYszc();
        return url != null ? url : "https://backend.example/pages/privacy.html";
    }

    public static String getKfWx() {
        return getBaseSetInfo().getInfo().getInfo().getKfWx();
    }

    public static String getKfTell() {
        return getBaseSetInfo().getInfo().getInfo().getKfTell();
    }
}
