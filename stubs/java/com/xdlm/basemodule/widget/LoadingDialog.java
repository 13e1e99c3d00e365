/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): a modal loading view
 * with a spinner and a message.
 */
package com.xdlm.basemodule.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class LoadingDialog {
    private final AlertDialog dialog;
    private final TextView message;

    public LoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setPadding(padding, 0, 0, 0);
        layout.addView(message);
        dialog = new AlertDialog.Builder(context).setView(layout).setCancelable(false).create();
    }

    public void showLoadView() {
        showLoadView("加载中...");
    }

    public void showLoadView(String text) {
        message.setText(text);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
