// Stand-in for CalendarView (com.haibin.calendarview, not served on Maven Central): only what this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

/**
 * Months of the range (1971-01-01 to 2055-12-31 until setRange), one page per month side by side, under a bar of
 * week days; opens on the current month. Taps select a range of days: the first tap picks the start, a tap on the
 * same or a later day the end, a tap before the start a new start.
 */
public class CalendarView extends FrameLayout {

    final CalendarViewDelegate mDelegate;

    /** The list of months. */
    public final RecyclerView monthRecyclerView;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Taps always select a range here; the library selects single days unless select_mode is
     * range_mode or setSelectRangeMode is called.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new CalendarViewDelegate(context.getResources().getDisplayMetrics().density);
        mDelegate.onSelectionChanged = this::update;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        String[] weeks = {"日", "一", "二", "三", "四", "五", "六"};
        for (String week : weeks) {
            TextView tv = new TextView(context);
            tv.setText(week);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.GRAY);
            weekBar.addView(tv, new LinearLayout.LayoutParams(0, (int) (32 * context.getResources().getDisplayMetrics().density), 1f));
        }
        column.addView(weekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthRecyclerView = new RecyclerView(context);
        boolean vertical = isVertical();
        monthRecyclerView.setLayoutManager(new LinearLayoutManager(context, vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
        if (!vertical) new PagerSnapHelper().attachToRecyclerView(monthRecyclerView);
        column.addView(monthRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        resetMonths();
    }

    /** true: months one under the other; false: one page per month. */
    boolean isVertical() {
        return false;
    }

    private void resetMonths() {
        monthRecyclerView.setAdapter(new MonthAdapter());
        java.util.Calendar now = java.util.Calendar.getInstance();
        int position = (now.get(java.util.Calendar.YEAR) - mDelegate.minYear) * 12
                + now.get(java.util.Calendar.MONTH) + 1 - mDelegate.minYearMonth;
        monthRecyclerView.scrollToPosition(Math.max(0, Math.min(mDelegate.monthCount() - 1, position)));
    }

    /** The class of the month views (a MonthView with a (Context) constructor). */
    public void setMonthView(Class<?> cls) {
        if (cls == null || cls == mDelegate.monthViewClass) return;
        mDelegate.monthViewClass = cls;
        resetMonths();
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mDelegate.mCalendarRangeSelectListener = listener;
    }

    /** The days that can be selected, both ends included. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mDelegate.minYear = minYear;
        mDelegate.minYearMonth = minYearMonth;
        mDelegate.minYearDay = minYearDay;
        mDelegate.maxYear = maxYear;
        mDelegate.maxYearMonth = maxYearMonth;
        mDelegate.maxYearDay = maxYearDay;
        resetMonths();
    }

    /**
     * Selects start..end and reports both to the listener (start first, isEnd false; then end, isEnd true). Nothing
     * happens when either is null or out of range, or end is before start.
     */
    public void setSelectCalendarRange(Calendar startCalendar, Calendar endCalendar) {
        if (startCalendar == null || endCalendar == null) return;
        if (!mDelegate.isInRange(startCalendar) || !mDelegate.isInRange(endCalendar)) return;
        if (endCalendar.compareTo(startCalendar) < 0) return;
        mDelegate.mSelectedStartRangeCalendar = startCalendar;
        mDelegate.mSelectedEndRangeCalendar = endCalendar;
        update();
        OnCalendarRangeSelectListener listener = mDelegate.mCalendarRangeSelectListener;
        if (listener != null) {
            listener.onCalendarRangeSelect(startCalendar, false);
            listener.onCalendarRangeSelect(endCalendar, true);
        }
    }

    /** Clears the selected range and tells the listener. */
    public void clearSelectRange() {
        mDelegate.mSelectedStartRangeCalendar = null;
        mDelegate.mSelectedEndRangeCalendar = null;
        update();
        if (mDelegate.mCalendarRangeSelectListener != null) mDelegate.mCalendarRangeSelectListener.onSelectRangeCleared();
    }

    private void update() {
        for (int i = 0; i < monthRecyclerView.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) monthRecyclerView.getChildAt(i);
            item.getChildAt(1).invalidate();
        }
    }

    public interface OnCalendarRangeSelectListener {
        /** A tap on a day outside the range. */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** A range shorter or longer than allowed (this calendar sets no such limits). */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /** A day picked as the range's start (isEnd false) or end (isEnd true). */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);

        /** The selected range was cleared. */
        void onSelectRangeCleared();
    }

    private final class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(0xFF333333);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, pad);
            item.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            BaseMonthView monthView;
            try {
                monthView = (BaseMonthView) mDelegate.monthViewClass.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make month view " + mDelegate.monthViewClass.getName(), e);
            }
            monthView.setup(mDelegate);
            item.addView(monthView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(item) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int months = mDelegate.minYearMonth - 1 + position;
            int year = mDelegate.minYear + months / 12;
            int month = months % 12 + 1;
            ViewGroup item = (ViewGroup) holder.itemView;
            ((TextView) item.getChildAt(0)).setText(String.format(Locale.ROOT, "%d年%d月", year, month));
            ((BaseMonthView) item.getChildAt(1)).initMonthWithDate(year, month);
        }

        @Override
        public int getItemCount() {
            return Math.max(0, mDelegate.monthCount());
        }
    }
}
