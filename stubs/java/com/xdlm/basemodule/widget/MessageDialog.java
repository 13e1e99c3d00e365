/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): a message dialog with
 * a title, a message and a left button and an optional right one.
 */
package com.xdlm.basemodule.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class MessageDialog {
    private final AlertDialog.Builder builder;
    private AlertDialog dialog;
    private View.OnClickListener leftListener;
    private boolean showRight = true;

    public MessageDialog(Context context) {
        builder = new AlertDialog.Builder(context).setCancelable(false);
    }

    public MessageDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public MessageDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public MessageDialog hideRightBtn() {
        showRight = false;
        return this;
    }

    public MessageDialog setLeftBtn(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, null);
        leftListener = listener;
        return this;
    }

    public void show() {
        if (showRight) {
            builder.setPositiveButton("确定", null);
        }
        dialog = builder.create();
        dialog.show();
        bind(DialogInterface.BUTTON_NEGATIVE, leftListener);
    }

    private void bind(int which, View.OnClickListener listener) {
        View button = dialog.getButton(which);
        if (button != null) {
            button.setOnClickListener(listener != null ? listener : v -> dismiss());
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
