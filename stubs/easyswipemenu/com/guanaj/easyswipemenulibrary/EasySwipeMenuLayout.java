// Stand-in for EasySwipeMenuLayout (not served on Maven Central): only what this app calls.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose content can be dragged sideways to uncover menus. The content is the first child with width
 * match_parent (or else the first child); children before it form the left menu, children after it the right menu.
 * Dragging left uncovers the right menu (if canLeftSwipe), dragging right the left menu (if canRightSwipe); on release
 * a menu uncovered by more than half stays open, else the row closes.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    private boolean canLeftSwipe = true;
    private boolean canRightSwipe = true;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private int contentIndex;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    /**
     * This stub passes the attributes only to the superclass, so XML settings such as
     * canLeftSwipe, canRightSwipe and the content and menu view ids are ignored here, whereas the
     * library reads them from the layout; in this stub both swipes start enabled, and the content
     * is found by width instead.
     */
    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe && getScrollX() > 0) scrollTo(0, 0);
    }

    public void setCanRightSwipe(boolean canRightSwipe) {
        this.canRightSwipe = canRightSwipe;
        if (!canRightSwipe && getScrollX() < 0) scrollTo(0, 0);
    }

    private int findContentIndex() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getLayoutParams().width == LayoutParams.MATCH_PARENT) return i;
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        contentIndex = findContentIndex();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childWidthSpec = i == contentIndex
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, child.getLayoutParams().width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            if (i == contentIndex || height == 0) height = Math.max(height, child.getMeasuredHeight());
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // menus as tall as the row
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i != contentIndex && child.getVisibility() != GONE && child.getMeasuredHeight() != height) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        int right = 0;
        for (int i = contentIndex - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(right - child.getMeasuredWidth(), 0, right, height);
            right -= child.getMeasuredWidth();
        }
        int left = 0;
        for (int i = contentIndex; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(left, 0, left + child.getMeasuredWidth(), height);
            left += child.getMeasuredWidth();
        }
    }

    private int leftMenuWidth() {
        int w = 0;
        for (int i = 0; i < contentIndex; i++) if (getChildAt(i).getVisibility() != GONE) w += getChildAt(i).getMeasuredWidth();
        return w;
    }

    private int rightMenuWidth() {
        int w = 0;
        for (int i = contentIndex + 1; i < getChildCount(); i++) if (getChildAt(i).getVisibility() != GONE) w += getChildAt(i).getMeasuredWidth();
        return w;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    lastX = ev.getX();
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // a tap on the content of an open row closes it
                if (getScrollX() != 0 && Math.abs(ev.getX() - downX) <= touchSlop) {
                    scrollTo(0, 0);
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int x = getScrollX() + (int) (lastX - ev.getX());
                lastX = ev.getX();
                int max = canLeftSwipe ? rightMenuWidth() : 0;
                int min = canRightSwipe ? -leftMenuWidth() : 0;
                scrollTo(Math.max(min, Math.min(max, x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int scroll = getScrollX();
                if (scroll > 0 && scroll > rightMenuWidth() / 2) scrollTo(rightMenuWidth(), 0);
                else if (scroll < 0 && -scroll > leftMenuWidth() / 2) scrollTo(-leftMenuWidth(), 0);
                else scrollTo(0, 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
