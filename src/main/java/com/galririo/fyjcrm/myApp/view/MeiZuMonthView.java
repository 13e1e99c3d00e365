/*
 * Draws each day cell of a haibin CalendarView month. Selected and marked days get a filled circle
 * in one fixed colour, and each day shows its number, or "今" for today. The constructor turns dp
 * sizes into pixels for the radius, padding and a text baseline. onDrawSelected and onDrawScheme
 * paint the circle, and onDrawText picks one of three cases through getCaseValue to choose the
 * text colour and paint.
 */
package com.galririo.fyjcrm.myApp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.galririo.fyjcrm.R;

public class MeiZuMonthView extends MonthView {

    /**
     * 圆形半径
     */
    private float mRadius;
    /**
     * 由于Paint的API中，获取字符的高度是float类型的，因此在这里定义为float类型，可以提高精度。
     */
    private float mSchemeBaseLine;
    /**
     * 外圆和画笔 间的间距
     */
    private int mPadding;
    /**
     * White, bold, 8dp text paint; getTextWidth measures with it.
     */
    private Paint mTextPaint = new Paint();
    /**
     * Only this paint's font metrics are used here, to derive mSchemeBaseLine.
     */
    private Paint mSchemeBasicPaint = new Paint();

    public MeiZuMonthView(Context context) {
        super(context);

        // dipToPx rounds to whole pixels, e.g. 8dp at density 1.5 gives 12.5, stored as 12.
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        // Example at density 2: 7dp gives 14px for mRadius and 4dp gives 8px for mPadding.
        mRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 4);

        // The text size of this paint isn't set here, so the metrics come from the paint's default
        // size.
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Baseline for text centred in a circle of radius mRadius: half the full font height minus
        // descent, plus 1dp.
        mSchemeBaseLine = mRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // mSelectedPaint is also changed in onDrawScheme, so its style and colour are set again on
        // each call.
        mSelectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        int color = ContextCompat.getColor(getContext(), R.color.f39a66f);
        mSelectedPaint.setColor(color);
        // 动态计算圆的半径
        int radius = Math.min(mItemWidth, mItemHeight) / 2 - mPadding;
        // 动态计算圆的位置
        int centerX = x + mItemWidth / 2;
        // Example: a 100×80 cell with mPadding 8 gives radius 40 − 8 = 32 and centre (x+50, y+40).
        int centerY = y + mItemHeight / 2;
        // 在 selectedItem 上画出圆形
        canvas.drawCircle(centerX, centerY, radius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Uses the same colour and circle as onDrawSelected, so a marked day looks just like the
        // selected one.
        mSelectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        int color = ContextCompat.getColor(getContext(), R.color.f39a66f);
        mSelectedPaint.setColor(color);
        // 动态计算圆的半径
        int radius = Math.min(mItemWidth, mItemHeight) / 2 - mPadding;
        // 动态计算圆的位置
        int centerX = x + mItemWidth / 2;
        int centerY = y + mItemHeight / 2;
        // 在标记日期上画出圆形
        canvas.drawCircle(centerX, centerY, radius, mSelectedPaint);
    }

    private float getTextWidth(String s) {
        return mTextPaint.measureText(s);
    }

    /**
     * 绘制日期文字，今日显示为“今”
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final boolean isTodayType = calendar.isCurrentDay();
        int cx = x + mItemWidth / 2;
        // Shifts the library's mTextBaseLine up by a sixth of the cell height, e.g. 10px for a
        // 60px cell, then centres the text vertically using mSelectTextPaint's ascent and descent.
        float baselineY = y - mItemHeight / 6 + mTextBaseLine - (mSelectTextPaint.getFontMetrics().ascent + mSelectTextPaint.getFontMetrics().descent) / 2f;
        // A new 18dp paint is made on each call and is used only to draw "今".
        Paint paint = new Paint();
        // 相关属性设置
        paint.setTextSize(dipToPx(getContext(), 18));
        // This paint keeps the default left alignment, so x is moved left by half the glyph width
        // to centre "今" on cx.
        float posX = cx - paint.measureText("今") / 2f;
        boolean isInRange = isInRange(calendar);
        switch (getCaseValue(isSelected, hasScheme)) {
            // 点击选择了的日期
            case CASE_SELECTED:
                // mSelectTextPaint is shared, so the colour set here stays in place for later
                // cells.
                mSelectTextPaint.setColor(Color.WHITE);
                if (isTodayType) {
                    paint.setColor(Color.WHITE);
                    canvas.drawText("今", posX, baselineY, paint);
                } else {
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
                }
                break;
            case CASE_HAS_SCHEME:
                if (isTodayType) {
                    paint.setColor(Color.WHITE);
                    canvas.drawText("今", posX, baselineY, paint);
                } else {
                    mSelectTextPaint.setColor(Color.WHITE);
                    // Marked days outside the current month or outside the allowed range use the
                    // other-month paint.
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentMonth() && isInRange ? mSelectTextPaint : mOtherMonthTextPaint);
                }
                break;
            default:
                if (isTodayType) {
                    // Unselected, unmarked today is drawn in black, since no circle sits behind
                    // it.
                    paint.setColor(Color.BLACK);
                    canvas.drawText("今", posX, baselineY, paint);
                } else {
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
                }
                break;
        }
    }

    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 7dp at density 1.5
        // gives 10.5 + 0.5 = 11.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Case codes returned by getCaseValue and matched in onDrawText.
     */
    private final static int CASE_SELECTED = 1;
    private final static int CASE_HAS_SCHEME = 2;
    private final static int CASE_DEFAULT = 3;

    private int getCaseValue(boolean isSelected, boolean hasScheme) {
        // Selection wins over a mark, so a day that is both selected and marked returns
        // CASE_SELECTED.
        if (isSelected) {
            return CASE_SELECTED;
        } else if (hasScheme) {
            return CASE_HAS_SCHEME;
        } else {
            return CASE_DEFAULT;
        }
    }

}
