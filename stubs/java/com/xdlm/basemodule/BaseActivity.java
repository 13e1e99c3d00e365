/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): the base activity with
 * content setup, back-to-exit, status bar colour and the loading view. Its ad side is a plain
 * stand-in: getBannerAdBox() names the banner box, and no ad is shown in it.
 */
package com.xdlm.basemodule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.xdlm.basemodule.utils.ToastUtil;
import com.xdlm.basemodule.widget.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected Activity mActivity;
    private int backToExitSeconds;
    private long lastBackPress;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContent();
        init();
    }

    protected void setContent() {
        setContentView(getContentView());
    }

    public abstract int getContentView();

    public abstract void init();

    public abstract LinearLayoutCompat getBannerAdBox();

    /** A first back press toasts; a second one within that many seconds finishes. */
    public void setBackToExit(int seconds) {
        backToExitSeconds = seconds;
    }

    @Override
    public void onBackPressed() {
        if (backToExitSeconds > 0) {
            long now = SystemClock.uptimeMillis();
            if (lastBackPress == 0 || now - lastBackPress > backToExitSeconds * 1000L) {
                lastBackPress = now;
                ToastUtil.showToast("再按一次退出");
                return;
            }
        }
        super.onBackPressed();
    }

    public void setStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public void showLoadView() {
        loadingDialog().showLoadView();
    }

    public void showLoadView(String message) {
        loadingDialog().showLoadView(message);
    }

    private LoadingDialog loadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    public void hideLoadView() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
