/*
 * Adapts a no-argument block into a success callback that ignores the value passed to it.
 */
package com.telrodor.zcqc.business.vm

class PushAuthInfoSuccess(private val block: () -> Unit) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        onSuccess(it)
    }

    fun onSuccess(it: Any?) = block()
}
