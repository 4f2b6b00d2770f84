/*
 * Shared helpers for showing MToast messages, falling back to the application context, for dp/px
 * conversion with the app's display density, for screen size, for showing and hiding the soft
 * keyboard, and for opening a named MMKV store.
 */
package com.telrodor.zcqc.frame.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tencent.mmkv.MMKV
import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.widget.MToast

fun String.show(context: Context? = null, center: Boolean = true) {
    MToast(context ?: BaseApp.app, this).makeText(center)
}

fun String.showTop(context: Context? = null) {
    MToast(context ?: BaseApp.app, this).makeTopText(false)
}

/**
 * This rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, truncated to
 * 28.
 */
fun Float.dp2px() = (BaseApp.app.resources.displayMetrics.density * this + 0.5F).toInt()
fun Int.dp2px() = (BaseApp.app.resources.displayMetrics.density * this + 0.5F).toInt()
/**
 * The result stays a Float: at density 2.0, 100 px gives 50.5.
 */
fun Float.px2dp() = (this / BaseApp.app.resources.displayMetrics.density + 0.5F)
fun Int.px2dp() = (this / BaseApp.app.resources.displayMetrics.density + 0.5F)
val Context.screenWidth: Int get() = resources.displayMetrics.widthPixels
val Context.screenHeight: Int get() = resources.displayMetrics.heightPixels

/**
 * 隐藏键盘
 */
fun hideSoftKeyboard(activity: Activity?) {
    // Does nothing when the activity is null or no view has focus.
    activity?.let { act ->
        act.currentFocus?.let {
            val inputMethodManager =
                act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

/**
 * 显示键盘
 */
fun showInputMethod(activity: Activity, editText: View) {
    val inputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Each call asks MMKV for the store with this id, and the default id is "app".
 */
fun kv(mapID: String = "app"): MMKV = MMKV.mmkvWithID(mapID)!!
