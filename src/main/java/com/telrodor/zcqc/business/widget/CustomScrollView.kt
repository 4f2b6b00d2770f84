/*
 * A NestedScrollView that records whether it is scrolled to the very bottom and, until it is,
 * intercepts every move gesture, so its children do not receive drags. Once it reaches the bottom,
 * moves go through the normal intercept logic.
 */
package com.telrodor.zcqc.business.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.telrodor.zcqc.frame.ext.logE

class CustomScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    private var atBottom = false

    init {
        registerScrollListener()
    }

    fun registerScrollListener() {
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

            if (this@CustomScrollView.scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                logE("我到底了！！！")
                atBottom = true
            } else {
                atBottom = false
            }
        })
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_MOVE) {
            if (!atBottom) {
                return true
            }

        }

        return super.onInterceptTouchEvent(ev)
    }
}
