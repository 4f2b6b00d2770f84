/*
 * A LinearLayoutManager that copies orientation and reverse layout from another manager and
 * reports scrolling only along the delegate's current orientation.
 */
package com.telrodor.zcqc.business.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLayoutManager : LinearLayoutManager {
    val delegate: LinearLayoutManager

    constructor(context: Context, layoutManager: LinearLayoutManager) : super(
        context, layoutManager.orientation, layoutManager.reverseLayout
    ) {
        delegate = layoutManager
    }

    override fun canScrollHorizontally(): Boolean {
        return delegate.orientation == HORIZONTAL
    }

    override fun canScrollVertically(): Boolean {
        return delegate.orientation == VERTICAL
    }
}
