/*
 * Supplies one fixed layout id for a list item type, ignoring both arguments it receives.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import androidx.annotation.LayoutRes

/**
 * Activity.detection.setup
 */
internal class DetectionClassLayout(
    @LayoutRes
    val layout: Int
) : (Any, Int) -> Int {

    override fun invoke(p1: Any, p2: Int): Int = layout
}
