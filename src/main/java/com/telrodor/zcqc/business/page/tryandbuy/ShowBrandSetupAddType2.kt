/*
 * Supplies the type pool's layout for an item, returning the one stored layout id whatever the
 * item or position.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import kotlin.jvm.internal.Lambda

class ShowBrandSetupAddType2(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {

    fun getLayout(any: Any, i: Int): Int {
        return layout
    }

    override fun invoke(p1: Any, p2: Int): Int {
        return getLayout(p1, p2)
    }
}
