/*
 * Stand-in for the maker's ad module (not served): a click listener that would show an ad between
 * clicks. Ads are not rebuilt, so every click goes straight to onMultiClick.
 */
package com.xdlm.basemodule.widget;

import android.app.Activity;
import android.view.View;

public abstract class OnMultiAdClickListener implements View.OnClickListener {
    protected final Activity activity;

    public OnMultiAdClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        onMultiClick(v);
    }

    public abstract void onMultiClick(View v);
}
