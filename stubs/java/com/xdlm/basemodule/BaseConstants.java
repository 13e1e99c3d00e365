/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): keeps the config that
 * the config query returned.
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

    public static String getYHXY() {
        return getBaseSetInfo().getInfo().getInfo().getYhxy();
    }

    public static String getYSZC() {
        return getBaseSetInfo().getInfo().getInfo().getYszc();
    }

    public static String getKfWx() {
        return getBaseSetInfo().getInfo().getInfo().getKfWx();
    }

    public static String getKfTell() {
        return getBaseSetInfo().getInfo().getInfo().getKfTell();
    }
}
