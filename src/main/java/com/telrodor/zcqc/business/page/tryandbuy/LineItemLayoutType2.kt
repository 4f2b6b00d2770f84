/*
 * The same fixed layout lookup, registered in the type pool when IconTitleBean is a class.
 */
package com.telrodor.zcqc.business.page.tryandbuy

class LineItemLayoutType2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
