/*
 * Stand-in for XUI's TitleBar (com.github.xuexiangjys:XUI, not served): a bar with a left back
 * icon and a centred title.
 */
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TitleBar extends FrameLayout {
    private final ImageView leftImage;
    private final TextView title;

    /**
     * Only the View attributes reach this constructor, so a title or icon set in XML is not shown,
     * unlike XUI's TitleBar, which reads its own styled attributes.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMinimumHeight(size);
        setBackgroundColor(Color.WHITE);
        leftImage = new ImageView(context);
        leftImage.setPadding(size / 4, size / 4, size / 4, size / 4);
        leftImage.setImageDrawable(ContextCompat.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        leftImage.setColorFilter(Color.DKGRAY);
        addView(leftImage, new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.START | Gravity.CENTER_VERTICAL));
        title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(18);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TitleBar setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public TitleBar setLeftClickListener(OnClickListener listener) {
        leftImage.setOnClickListener(listener);
        return this;
    }

    /** Shows the drawable as the left icon; null hides it. */
    public TitleBar setLeftImageDrawable(Drawable drawable) {
        leftImage.clearColorFilter();
        leftImage.setImageDrawable(drawable);
        leftImage.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }

    /** An action of the bar shown as an image. */
    public abstract static class ImageAction {
    }
}
