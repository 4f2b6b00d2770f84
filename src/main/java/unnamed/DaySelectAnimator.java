/*
 * Animates a day marker sliding from one cell of a MonthView grid to another. animate looks up the
 * grid cells of the two days, converts them to pixel positions and starts a 240 ms animator that
 * runs from 0 to 1 with an overshoot. Each animation frame invalidates the view. While the
 * animator is started, draw interpolates between the two positions and passes the point and
 * targetDay to monthView.y. When the animation ends, monthView.W is set to null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.haibin.calendarview.BaseMonthView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class DaySelectAnimator extends AnimatorListenerAdapter
        implements ValueAnimator.AnimatorUpdateListener {

    public MonthView monthView;
    public ValueAnimator animator;
    public int startX = 0;
    public int endX = 0;
    public int startY = 0;
    public int endY = 0;
    public Calendar targetDay;

    /**
     * Cancelling before the listeners are removed means a started animation still reports its end
     * here, so onAnimationEnd runs and clears monthView.W.
     */
    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator.removeUpdateListener(this);
            animator.removeListener(this);
        }
        animator = null;
    }

    public void animate(MonthView monthView, int fromIndex, int toIndex) {
        computePositions(monthView, fromIndex, toIndex);
        startAnimator();
    }

    public void draw(final MonthView monthView, Canvas canvas) {
        if (!isRunning()) {
            return;
        }
        // The overshoot interpolator pushes the value past 1 before it settles, so with startX 0
        // and endX 100 a fraction of 1.1 draws at x 110, beyond the target cell.
        float fraction = (float)animator.getAnimatedValue();
        int x = (int)(startX + (endX - startX) * fraction);
        int y = (int)(startY + (endY - startY) * fraction);
        monthView.y(canvas, targetDay, x, y, true);
    }

    public void computePositions(MonthView monthView, int fromIndex, int toIndex){
        this.monthView = monthView;
        // The destination day is kept so that draw can hand the same day object to monthView.y on
        // every frame.
        this.targetDay = monthView.o.get(toIndex);
        int[] fromPosition = findPosition(monthView, monthView.o.get(fromIndex));
        int[] toPosition = findPosition(monthView , monthView.o.get(toIndex));
        // x is the column times q plus a.h() and y is the row times p; column 3 with q 50 and
        // a.h() 10 gives x 160. A day that is not found has row and column -1, giving x a.h() - q
        // and y -p.
        startX = fromPosition[1] * monthView.q + monthView.a.h();
        startY = fromPosition[0] * monthView.p;
        endX = toPosition[1] * monthView.q + monthView.a.h();
        endY = toPosition[0] * monthView.p;
    }

    public boolean isRunning() {
        return animator != null && animator.isStarted();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (monthView != null) {
            monthView.W = null;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (monthView != null) {
            monthView.invalidate();
        }
    }

    /**
     * 开始执行动画
     */
    public void startAnimator() {
        // Any earlier animation is stopped first, so only one animator drives the view at a time.
        cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.setInterpolator(new OvershootInterpolator());
        animator.setDuration(240);
        animator.start();
    }

    // Returns {row, column} of the day in the month grid, or {-1, -1} if not found
    public static int[] findPosition(BaseMonthView baseMonthView, Calendar calendar) {
        int[] position = new int[] { -1, -1 };
        int dayIndex = 0;
        // Cells are counted row by row, 7 to a row, so dayIndex 9 maps to row 1, column 2. The
        // scan stops early once dayIndex passes the end of the list.
        for(int i = 0; i < baseMonthView.C; i++) {
            for(int j = 0; j < 7; j++) {
                if (dayIndex >= baseMonthView.o.size())
                    return position;
                // The match is by reference, so a Calendar that is equal but is a different object
                // is not found.
                if ((Calendar)baseMonthView.o.get(dayIndex) == calendar) {
                    position[0] = i;
                    position[1] = j;
                    return position;
                }
                dayIndex++;
            }
        }
        return position;
    }
}
