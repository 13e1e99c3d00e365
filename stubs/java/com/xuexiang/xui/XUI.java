/*
 * Stand-in for XUI (com.github.xuexiangjys:XUI, not served): theme set-up. The app's own theme
 * already styles the screens, so there is nothing more to apply.
 */
package com.xuexiang.xui;

import android.app.Activity;

public class XUI {
    public static void initTheme(Activity activity) {
    }
}
