/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): the app's shared
 * preferences, including the saved login info.
 */
package com.xdlm.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.xdlm.basemodule.BaseApplication;
import com.xdlm.basemodule.mode.LoginBean;

public class SharedPrefUtil {
    private static final String NAME = "base_module";
    private static final String KEY_LOGIN = "login_info";

    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static void saveString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void saveLoginInfo(LoginBean loginBean) {
        saveString(KEY_LOGIN, new Gson().toJson(loginBean));
    }

    /** The saved login info; a logged-out user when none was saved. */
    public static LoginBean getLoginInfo() {
        String json = getString(KEY_LOGIN);
        return json == null ? new LoginBean() : new Gson().fromJson(json, LoginBean.class);
    }
}
