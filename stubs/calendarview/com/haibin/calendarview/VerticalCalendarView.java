// Stand-in for CalendarView (com.haibin.calendarview, not served on Maven Central): only what this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

/** A CalendarView whose months run one under the other in a scrolling list. */
public class VerticalCalendarView extends CalendarView {

    public VerticalCalendarView(Context context) {
        super(context);
    }

    public VerticalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    boolean isVertical() {
        return true;
    }
}
