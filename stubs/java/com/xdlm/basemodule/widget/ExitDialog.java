/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): a dialog with a message,
 * an exit button and a cancel button; both close it unless given other listeners.
 */
package com.xdlm.basemodule.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class ExitDialog {
    private final AlertDialog dialog;
    private final TextView tvMessage;
    private final TextView tvBtnExit;
    private final TextView tvBtnCancel;

    public ExitDialog(Context context) {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        tvMessage = new TextView(context);
        tvMessage.setTextSize(16);
        layout.addView(tvMessage);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        tvBtnExit = button(context, "退出", padding);
        tvBtnCancel = button(context, "取消", padding);
        buttons.addView(tvBtnExit);
        buttons.addView(tvBtnCancel);
        layout.addView(buttons);
        dialog = new AlertDialog.Builder(context).setView(layout).setCancelable(false).create();
        tvBtnExit.setOnClickListener(v -> dismiss());
        tvBtnCancel.setOnClickListener(v -> dismiss());
    }

    private static TextView button(Context context, String text, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFF1ABBA9);
        view.setPadding(padding, padding, padding, 0);
        return view;
    }

    public TextView getTvMessage() {
        return tvMessage;
    }

    public TextView getTvBtnExit() {
        return tvBtnExit;
    }

    public TextView getTvBtnCancel() {
        return tvBtnCancel;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
