/*
 * Shows a centered consent dialog with two tappable links in its body text. Each link opens
 * YhxyShowActivity with a title and the URL from BaseConstants. Only the two buttons close the
 * dialog. Each button first cancels the dialog, then reports the choice to the optional listener
 * as onCancel or onAgree.
 */
package com.galririo.fyjcrm.myApp.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xdlm.basemodule.BaseConstants;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.myApp.activity.YhxyShowActivity;

public class DialogToolClass {
    //展示合规性声明
    public static void agreement_Dialog(final Activity activity, final onDeleteDialogClickListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // show() runs before getWindow().setContentView so the custom layout replaces the content
        // the dialog installs when shown. The views below are looked up in that layout.
        dialog.show();
        // With cancelable false, back presses and taps outside leave the dialog open.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if(window!=null) {
            window.setContentView(R.layout.dialog_user_layout_1);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Assigning flags replaces every existing window flag with dim-behind alone. With
            // dimAmount 0.5, the screen behind is half dimmed.
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.5f;
            window.setAttributes(p);

            TextView tv_content = window.findViewById(R.id.tv_content);
            TextView tv_user_cancel = window.findViewById(R.id.tv_user_cancel);
            TextView tv_user_agree = window.findViewById(R.id.tv_user_agree);

            String str = activity.getString(R.string.user_content_2);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(str);
            //《用户协议》
            int start = str.indexOf("《");
            // The first link covers six characters starting at the first 《 in the string resource.
            // The second starts at the last 《, so a text with only one such bracket gets both
            // spans on the same range.
            int end = start + 6;
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    YhxyShowActivity.start(activity,"用户协议", BaseConstants.getYHXY());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Sets the link color and removes the underline ClickableSpan draws by
                    // default.
                    ds.setColor(Color.parseColor("#39A66F"));
                    ds.setUnderlineText(false);
                }
            }, start, end, 0);
            //《隐私政策》
            start = str.lastIndexOf("《");
            end = start + 6;
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    YhxyShowActivity.start(activity,"隐私政策", BaseConstants.getYSZC());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#39A66F"));
                    ds.setUnderlineText(false);
                }
            }, start, end, 0);

            // LinkMovementMethod routes taps on the text to the spans' onClick methods. Without it
            // the links would draw but not respond.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

            tv_user_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    if (listener != null) listener.onCancel();
                }
            });

            tv_user_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    if (listener != null) listener.onAgree();
                }
            });
        }
    }


    /**
     * Receives the consent choice; each method runs after the dialog has been cancelled.
     */
    public interface onDeleteDialogClickListener{
        void onCancel();

        void onAgree();
    }

}
