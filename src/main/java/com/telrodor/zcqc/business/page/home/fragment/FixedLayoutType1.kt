/*
 * Returns the same layout id for any item and position.
 */
package com.telrodor.zcqc.business.page.home.fragment

class FixedLayoutType1(private val layout: Int) : (Any, Int) -> Int? {
    override fun invoke(p1: Any, p2: Int) = layout
}
