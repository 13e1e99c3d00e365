/*
 * Stand-in for the maker's ad module com.xdlm.ad (not served; ads are not rebuilt): no splash ad
 * is ever shown.
 */
package com.xdlm.ad;

import android.app.Activity;

public class AdHelp {
    public static final int REQUEST_CODE_SPLASH = 1001;

    /** Returns whether a splash ad was shown: never, here. */
    public static boolean showSplash(Activity activity, int logoRes, String appName) {
        return false;
    }
}
