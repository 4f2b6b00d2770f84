/*
 * Reports a chosen item as its integer position and its string value.
 */
package com.telrodor.zcqc.business.callback

interface ChooseCallback {
    fun onChoose(position: Int, choose: String)
}
