/*
 * Sets up an about screen from two BaseActivity hooks: getContentView supplies the layout, and
 * init fills a TitleBar whose left button goes back, plus one TextView. The text joins the app
 * name, " 版本 " and the version name read from the package manager.
 */
package com.galririo.fyjcrm.myApp.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseActivity;
import com.galririo.fyjcrm.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * About screen: the app's name and version.
 */
public class AboutActivity extends BaseActivity {
    @Override
    public int getContentView() {
        return R.layout.activity_about;
    }

    @Override
    public void init() {
        TitleBar bar = findViewById(R.id.title_bar);
        bar.setTitle(getString(R.string.about_us_cn));
        bar.setLeftClickListener(v -> onBackPressed());
        String version;
        // Reads versionName for this app's own package. If the lookup throws
        // NameNotFoundException, version stays an empty string and the text simply ends after "版本
        // ".
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        TextView tv = findViewById(R.id.tv);
        tv.setText(getString(R.string.app_name) + " 版本 " + version);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}
