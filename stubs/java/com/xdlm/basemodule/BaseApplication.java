/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): the Application base
 * class that keeps the application context for the utilities.
 */
package com.xdlm.basemodule;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
