package com.galririo.fyjcrm.myApp.Util.satusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar helper.
 */
public class StatusBarUtil {
    /**
     * Dark status bar icons and text for a light background when dark is true, light ones
     * otherwise. Below API 23 the system keeps its own.
     */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
