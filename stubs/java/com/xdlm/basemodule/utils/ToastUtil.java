/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): short toasts.
 */
package com.xdlm.basemodule.utils;

import android.widget.Toast;

import com.xdlm.basemodule.BaseApplication;

public class ToastUtil {
    public static void showToast(String message) {
        Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
