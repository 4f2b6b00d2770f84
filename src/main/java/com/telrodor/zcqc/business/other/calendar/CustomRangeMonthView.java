package com.telrodor.zcqc.business.other.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * The month view of the rental period: the pick-up day (startDay) and the return day (endDay) in a
 * filled circle, the days between them on a light band. startDay and endDay are shared by every
 * month view, as the range spans months.
 */
public class CustomRangeMonthView extends MonthView {

    /**
     * These are static, so they outlive any one view. A range picked earlier is still drawn by a
     * new month view until setStartEndDay replaces it.
     */
    public static Calendar startDay;
    public static Calendar endDay;

    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomRangeMonthView(Context context) {
        super(context);
        // A translucent fill (alpha 0x33) keeps the day numbers readable over the band.
        mRangePaint.setColor(0x33FF9E00);
        mRangePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * A new pick-up day (isEnd false) drops the return day; a return day (isEnd true) ends the
     * range.
     */
    public void setStartEndDay(Calendar calendar, boolean isEnd) {
        if (isEnd) {
            endDay = calendar;
        } else {
            startDay = calendar;
            endDay = null;
        }
        invalidate();
    }

    private boolean isRangeEnd(Calendar calendar) {
        return calendar.equals(startDay) || calendar.equals(endDay);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        if (isRangeEnd(calendar)) {
            // The circle is inset 4px from half the cell's shorter side. For example, a 100x80
            // cell gives a radius of 36.
            float radius = Math.min(mItemWidth, mItemHeight) / 2f - 4;
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, mSelectedPaint);
        } else {
            canvas.drawRect(x, y + 4, x + mItemWidth, y + mItemHeight - 4, mRangePaint);
        }
        // Returning false tells MonthView not to call onDrawScheme over a selected day.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Selected range ends use the selected text colour. Days outside the calendar's allowed
        // range use the other-month colour, even in the current month.
        Paint paint = isSelected && isRangeEnd(calendar) ? mSelectTextPaint
                : !isInRange(calendar) ? mOtherMonthTextPaint
                : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
    }
}
