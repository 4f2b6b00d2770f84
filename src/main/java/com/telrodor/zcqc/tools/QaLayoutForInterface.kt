/*
 * A layout selector that returns the same stored id for every model and position.
 */
package com.telrodor.zcqc.tools

class QaLayoutForInterface(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
