/*
 * Passes a single integer index back to whoever registered the callback.
 */
package com.telrodor.zcqc.business.callback

interface IndexCallback {
    fun callback(index: Int)
}
