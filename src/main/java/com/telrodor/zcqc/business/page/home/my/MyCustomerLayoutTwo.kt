/*
 * Layout selector that ignores the model and position and always returns its fixed constructor
 * layout id.
 */
package com.telrodor.zcqc.business.page.home.my

class MyCustomerLayoutTwo(private val layout: Int) : (Any, Int) -> Int {

    private fun getLayoutId(any: Any, p: Int): Int {
        return layout
    }

    override fun invoke(p1: Any, p2: Int): Int {
        return getLayoutId(p1, p2)
    }
}
