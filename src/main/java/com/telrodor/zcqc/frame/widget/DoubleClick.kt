/*
 * Filters repeated clicks with one shared timestamp, so a call within 600 ms of the previous call
 * from either member counts as a repeat.
 */
package com.telrodor.zcqc.frame.widget

/**
 * Description: 防止多次点击
 *
 */


object DoubleClick {
    /**
     * 最近一次点击的时间
     */
    private var lastClickTime: Long = 0

    /**
     * 判断点击是否结束的时间范围
     * 600 毫秒
     */
    private const val SPACE_TIME = 600

    @get:Synchronized
    val isDoubleClick: Boolean
        /**
         * @return 是否不合法
         */
        get() {
            val currentTime = System.currentTimeMillis()
            val isClick2: Boolean
            // Last at 1000, now 1500: a gap of 500 is at most 600, so true; a gap of exactly 600
            // also counts.
            isClick2 = currentTime - lastClickTime <= SPACE_TIME
            // Stored even on a repeat, so steady rapid taps keep extending the window.
            lastClickTime = currentTime
            return isClick2
        }

    fun checkDoubleClick(block: () -> Unit): Boolean {
        val currentTime = System.currentTimeMillis()
        val isClick2: Boolean
        isClick2 = currentTime - lastClickTime <= SPACE_TIME
        lastClickTime = currentTime
        if (!isClick2) block.invoke()
        return isClick2

    }

}
