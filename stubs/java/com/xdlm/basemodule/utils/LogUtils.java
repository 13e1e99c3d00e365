/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): debug logging.
 */
package com.xdlm.basemodule.utils;

import android.util.Log;

public class LogUtils {
    public static void showLog(String message) {
        Log.d("LogUtils", message);
    }
}
