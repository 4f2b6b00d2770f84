/*
 * Runs clickView only for clicks that DoubleClick does not report as repeats.
 */
package com.telrodor.zcqc.frame.widget

import android.view.View

/**
 * 描述：点击事件处理类
 */
abstract class MyOnclickListener : View.OnClickListener {

    abstract fun clickView(v: View)

    override fun onClick(v: View) {
        if (!DoubleClick.isDoubleClick) {
            clickView(v)
        }
    }

}
