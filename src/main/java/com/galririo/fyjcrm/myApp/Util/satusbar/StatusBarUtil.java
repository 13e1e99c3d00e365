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
     * otherwise. Returns false where the system can't change them (below API 23).
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
