package com.telrodor.zcqc.tools

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * In gray mode (the server's config) the whole window is drawn in gray.
 */
fun View.changeBWMode() {
    if (!isGray()) return
    val paint = Paint()
    paint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

/**
 * Drops the item views the lists of this view tree keep for reuse.
 */
fun View.recycleView() {
    if (this is RecyclerView) recycledViewPool.clear()
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).recycleView()
}
