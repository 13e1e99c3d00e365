/*
 * Holds process-wide single instances of two CollectRy objects and two TextViews, plus a flag that
 * is true only once. Each getter stores the first value it is given while its field is null, then
 * returns that value on every later call, ignoring newer arguments.
 */
package com.galririo.fyjcrm.myApp.Util;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.myApp.adapter.CollectRy;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public class IsInitialized {
      private static CollectRy ry;
      private static CollectRy ry2;
      private  static boolean isInitialized = true;
      private static TextView textStroke;
      private static TextView textStroke2;

    public static TextView getTextStroke(TextView tv) {
        if (textStroke==null){
            textStroke= tv;
        }
        return textStroke;
    }

    public static void setTextStroke(TextView textStroke) {
        IsInitialized.textStroke = textStroke;
    }

    public static TextView getTextStroke2(TextView tv) {
        if (textStroke2==null){
            textStroke2= tv;
        }
        return textStroke2;
    }

    public static void setTextStroke2(TextView textStroke2) {
        IsInitialized.textStroke2 = textStroke2;
    }

    /**
     * Returns true on the first call after the class loads and false after that, because the flag
     * is cleared before returning.
     */
    public static  boolean getInitialized() {
        boolean wasInitialized=isInitialized;
        isInitialized=false;
        return wasInitialized;
    }

    public static CollectRy getRy(Context context, TabLayout mTabLayout, TitleBar mTitleBar){
        if (ry==null){
            ry=new CollectRy(R.layout.collect_recycler,context, mTitleBar);
        }
        return ry;
    }

    public static CollectRy getRy2(Context context, TabLayout mTabLayout, TitleBar mTitleBar){
        if (ry2==null){
            ry2=new CollectRy(R.layout.collect_recycler,context, mTitleBar);
        }
        return ry2;
    }

    /**
     * Clears only the two CollectRy fields, so the next getRy or getRy2 builds a new one from the
     * arguments passed then. The stored TextViews stay.
     */
    public  static void delete(){

        ry=null;
        ry2=null;
    }
}
