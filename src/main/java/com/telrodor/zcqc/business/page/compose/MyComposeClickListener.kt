/*
 * Adapts MyOnclickListener for Compose: clickView ignores the view and forwards to the abstract
 * onClick.
 */
package com.telrodor.zcqc.business.page.compose

import android.view.View
import com.telrodor.zcqc.frame.widget.MyOnclickListener

/**
 * compose 中使用的点击监听器
 */
abstract class MyComposeClickListener : MyOnclickListener() {
    override fun clickView(v: View) {
        onClick()
    }

    abstract fun onClick()
}
