/*
 * A shared no-argument action whose invocation has no effect.
 */
package com.telrodor.zcqc.tools

object AdsDialogAction:()->Unit {
    override fun invoke() {
        this.doNothing()
    }
    fun doNothing(){

    }
}
