package com.telrodor.zcqc.tools

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.telrodor.zcqc.frame.ext.dp2px

/**
 * In gray mode (the server's config) the whole window is drawn in gray.
 */
fun View.changeBWMode() {
    // The flag is read on each call, so a change applies to views set up afterwards.
    if (!isGray()) return
    val paint = Paint()
    // Saturation 0 drops all colour and keeps only brightness.
    paint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    // As a layer paint, the filter applies to this view and everything drawn beneath it.
    setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

/**
 * Drops the item views the lists of this view tree keep for reuse.
 */
fun View.recycleView() {
    if (this is RecyclerView) recycledViewPool.clear()
    // RecyclerView is also a ViewGroup, so its current children and nested lists are visited too.
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).recycleView()
}

/**
 * Dialogs follow the window: gray in gray mode.
 */
fun setupDialogView(view: View) {
    view.changeBWMode()
}

/**
 * Margins in dp; the ones not given stay as they are.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Views whose params hold no margins are left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    left?.let { params.leftMargin = it.dp2px() }
    top?.let { params.topMargin = it.dp2px() }
    right?.let { params.rightMargin = it.dp2px() }
    bottom?.let { params.bottomMargin = it.dp2px() }
    // Assigning the params again requests a layout so the new margins take effect.
    layoutParams = params
}

/**
 * The bottom navigation always shows its labels.
 */
fun BottomNavigationView.setupNavStyle() {
    labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
}

/**
 * A long press on a tab does nothing (no tooltip).
 */
fun BottomNavigationView.setupNavItems() {
    // The first child is taken as the row of item views; anything else leaves the tabs untouched.
    val items = getChildAt(0) as? ViewGroup ?: return
    for (i in 0 until items.childCount) {
        // Returning true consumes the long press.
        items.getChildAt(i).setOnLongClickListener { true }
    }
}

/**
 * Hides the soft keyboard this view's window holds.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
