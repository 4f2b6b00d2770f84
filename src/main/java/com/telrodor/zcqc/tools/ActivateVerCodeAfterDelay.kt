/*
 * Suspends for 200 milliseconds, then activates the given VerCodeView.
 */
package com.telrodor.zcqc.tools

import com.telrodor.zcqc.business.widget.VerCodeView

import kotlinx.coroutines.delay

suspend fun activateVerCodeAfterDelay(vCode : VerCodeView){
    delay(200)
    vCode.activate()
}
