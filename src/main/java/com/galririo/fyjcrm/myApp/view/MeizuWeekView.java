/*
 * Draws one week row in the calendarview library. onDrawSelected and onDrawScheme both call
 * drawCircle, so the two states look identical, and onDrawText then paints the label over it. The
 * pixel padding computed in the constructor is what sizes the circle.
 */
package com.galririo.fyjcrm.myApp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.galririo.fyjcrm.R;

/**
 * Week row twin of MeiZuMonthView: selected and scheme days get the same filled circle and today
 * is drawn as "今".
 */
public class MeizuWeekView extends WeekView {
    /**
     * 4 dp in pixels, rounded by adding 0.5 before truncating; at density 2 this gives 8 px.
     */
    private int mPadding;

    public MeizuWeekView(Context context) {
        super(context);
        mPadding = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Returning true after drawing the circle tells the WeekView that the selected state was
        // drawn.
        drawCircle(canvas, x);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        drawCircle(canvas, x);
    }

    private void drawCircle(Canvas canvas, int x) {
        // The paint is reset on each call so both selected and scheme days use the same fill
        // colour f39a66f.
        mSelectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSelectedPaint.setColor(ContextCompat.getColor(getContext(), R.color.f39a66f));
        // Half the smaller cell side minus the padding; a 100×80 px cell with 8 px padding gives a
        // radius of 32 px.
        int radius = Math.min(mItemWidth, mItemHeight) / 2 - mPadding;
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, radius, mSelectedPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The text is lifted a sixth of the cell height above the library's baseline.
        float baselineY = mTextBaseLine - mItemHeight / 6f;
        boolean marked = isSelected || hasScheme;
        if (calendar.isCurrentDay()) {
            // Today's label uses a fresh paint at 18 times the density. It is white on a circle
            // and black otherwise.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(18 * getContext().getResources().getDisplayMetrics().density);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(marked ? Color.WHITE : Color.BLACK);
            canvas.drawText("今", cx, baselineY, paint);
        } else if (marked) {
            mSelectTextPaint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else {
            // Days outside the current month, or outside the calendar's range, use the other-month
            // paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentMonth() && isInRange(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
