// Stand-in for CalendarView (com.haibin.calendarview, not served on Maven Central): only what this app calls.
package com.haibin.calendarview;

/** The settings and the selected range shared by a calendar view and its month views. */
final class CalendarViewDelegate {

    int minYear = 1971, minYearMonth = 1, minYearDay = 1;
    int maxYear = 2055, maxYearMonth = 12, maxYearDay = 31;
    Class<?> monthViewClass = DefaultMonthView.class;
    CalendarView.OnCalendarRangeSelectListener mCalendarRangeSelectListener;
    Calendar mSelectedStartRangeCalendar;
    Calendar mSelectedEndRangeCalendar;
    final int mCalendarItemHeight;
    Runnable onSelectionChanged;

    CalendarViewDelegate(float density) {
        mCalendarItemHeight = (int) (56 * density);
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    boolean isInRange(Calendar calendar) {
        int k = key(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        return k >= key(minYear, minYearMonth, minYearDay) && k <= key(maxYear, maxYearMonth, maxYearDay);
    }

    boolean isSelected(Calendar calendar) {
        Calendar start = mSelectedStartRangeCalendar;
        Calendar end = mSelectedEndRangeCalendar;
        if (start == null) return false;
        if (end == null) return calendar.compareTo(start) == 0;
        return calendar.compareTo(start) >= 0 && calendar.compareTo(end) <= 0;
    }

    int monthCount() {
        return (maxYear - minYear) * 12 + maxYearMonth - minYearMonth + 1;
    }

    /** A tap on a day: the first tap (or one before the start) picks the start, the next one the end. */
    void onDayClick(Calendar calendar) {
        CalendarView.OnCalendarRangeSelectListener listener = mCalendarRangeSelectListener;
        if (!isInRange(calendar)) {
            if (listener != null) listener.onCalendarSelectOutOfRange(calendar);
            return;
        }
        boolean isEnd = mSelectedStartRangeCalendar != null && mSelectedEndRangeCalendar == null
                && calendar.compareTo(mSelectedStartRangeCalendar) >= 0;
        if (isEnd) {
            mSelectedEndRangeCalendar = calendar;
        } else {
            mSelectedStartRangeCalendar = calendar;
            mSelectedEndRangeCalendar = null;
        }
        changed();
        if (listener != null) listener.onCalendarRangeSelect(calendar, isEnd);
    }

    void changed() {
        if (onSelectionChanged != null) onSelectionChanged.run();
    }
}
