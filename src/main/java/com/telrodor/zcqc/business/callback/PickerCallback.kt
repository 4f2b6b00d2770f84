/*
 * Hands one picked string back to the caller that registered it.
 */
package com.telrodor.zcqc.business.callback

interface PickerCallback {
    fun callback(str: String)
}
