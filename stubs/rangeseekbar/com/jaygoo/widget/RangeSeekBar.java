// Stand-in for RangeSeekBar (com.jaygoo.widget, not served on Maven Central): only what this app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * A bar with two thumbs choosing a range between min and max. With steps set, values snap to min + k * (max - min) /
 * steps. The thumbs stay at least minInterval apart. Tick mark texts are spread evenly under the bar and each thumb's
 * value is written above it.
 */
public class RangeSeekBar extends View {

    private float minProgress = 0f;
    private float maxProgress = 100f;
    private float minInterval = 0f;
    private int steps = 0;
    private CharSequence[] tickMarkTextArray;
    private DecimalFormat indicatorTextDecimalFormat;
    private final SeekBar leftSeekBar = new SeekBar(minProgress);
    private final SeekBar rightSeekBar = new SeekBar(maxProgress);
    private OnRangeChangedListener callback;
    private SeekBar touching;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF666666);
    }

    public void setRange(float min, float max, float minInterval) {
        if (max <= min) throw new IllegalArgumentException("max must be greater than min");
        this.minProgress = min;
        this.maxProgress = max;
        // A negative minInterval is raised to 0 here, where the library's setRange throws
        // IllegalArgumentException, as it also does when minInterval is not below max - min.
        this.minInterval = Math.max(0f, minInterval);
        setProgress(leftSeekBar.getProgress(), rightSeekBar.getProgress());
    }

    public void setSteps(int steps) {
        this.steps = steps;
        setProgress(leftSeekBar.getProgress(), rightSeekBar.getProgress());
    }

    public void setTickMarkTextArray(CharSequence[] tickMarkTextArray) {
        this.tickMarkTextArray = tickMarkTextArray;
        invalidate();
    }

    public void setIndicatorTextDecimalFormat(String formatPattern) {
        this.indicatorTextDecimalFormat = new DecimalFormat(formatPattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.callback = listener;
    }

    public void setProgress(float leftValue, float rightValue) {
        float left = snap(leftValue);
        float right = snap(rightValue);
        if (right < left) right = left;
        if (right - left < minInterval) right = Math.min(maxProgress, left + minInterval);
        leftSeekBar.setProgress(left);
        rightSeekBar.setProgress(right);
        invalidate();
        if (callback != null) callback.onRangeChanged(this, left, right, false);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    private float snap(float value) {
        value = Math.max(minProgress, Math.min(maxProgress, value));
        if (steps > 0) {
            float step = (maxProgress - minProgress) / steps;
            value = minProgress + Math.round((value - minProgress) / step) * step;
        }
        return value;
    }

    private float thumbRadius() {
        return 10 * density;
    }

    private float lineLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float lineRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float xOf(float value) {
        return lineLeft() + (value - minProgress) / (maxProgress - minProgress) * (lineRight() - lineLeft());
    }

    private float valueAt(float x) {
        float fraction = (x - lineLeft()) / Math.max(1f, lineRight() - lineLeft());
        return minProgress + Math.max(0f, Math.min(1f, fraction)) * (maxProgress - minProgress);
    }

    private float lineY() {
        return getPaddingTop() + textPaint.getTextSize() * 1.5f + thumbRadius();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + getPaddingBottom() + textPaint.getTextSize() * 3 + thumbRadius() * 2 + 4 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private String format(float value) {
        return indicatorTextDecimalFormat == null ? String.valueOf(value) : indicatorTextDecimalFormat.format(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = lineY();
        float left = xOf(leftSeekBar.getProgress());
        float right = xOf(rightSeekBar.getProgress());
        linePaint.setColor(0xFFD7D7D7);
        canvas.drawLine(lineLeft(), y, lineRight(), y, linePaint);
        linePaint.setColor(0xFFFF9E00);
        canvas.drawLine(left, y, right, y, linePaint);
        linePaint.setColor(0xFFFFFFFF);
        canvas.drawCircle(left, y, thumbRadius(), linePaint);
        canvas.drawCircle(right, y, thumbRadius(), linePaint);
        canvas.drawText(format(leftSeekBar.getProgress()), left, y - thumbRadius() - textPaint.getTextSize() / 2, textPaint);
        canvas.drawText(format(rightSeekBar.getProgress()), right, y - thumbRadius() - textPaint.getTextSize() / 2, textPaint);
        if (tickMarkTextArray != null && tickMarkTextArray.length > 0) {
            float textY = y + thumbRadius() + textPaint.getTextSize() * 1.5f;
            int n = tickMarkTextArray.length;
            for (int i = 0; i < n; i++) {
                float x = n == 1 ? lineLeft() : lineLeft() + i * (lineRight() - lineLeft()) / (n - 1);
                canvas.drawText(String.valueOf(tickMarkTextArray[i]), x, textY, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float dl = Math.abs(x - xOf(leftSeekBar.getProgress()));
                float dr = Math.abs(x - xOf(rightSeekBar.getProgress()));
                touching = dl < dr || (dl == dr && x < xOf(leftSeekBar.getProgress())) ? leftSeekBar : rightSeekBar;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (callback != null) callback.onStartTrackingTouch(this, touching == leftSeekBar);
                moveTo(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (touching != null) moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touching != null) {
                    boolean isLeft = touching == leftSeekBar;
                    touching = null;
                    if (callback != null) callback.onStopTrackingTouch(this, isLeft);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(float x) {
        float value = snap(valueAt(x));
        if (touching == leftSeekBar) value = Math.min(value, rightSeekBar.getProgress() - minInterval);
        else value = Math.max(value, leftSeekBar.getProgress() + minInterval);
        value = Math.max(minProgress, Math.min(maxProgress, value));
        if (value == touching.getProgress()) return;
        touching.setProgress(value);
        invalidate();
        if (callback != null) callback.onRangeChanged(this, leftSeekBar.getProgress(), rightSeekBar.getProgress(), true);
    }
}
