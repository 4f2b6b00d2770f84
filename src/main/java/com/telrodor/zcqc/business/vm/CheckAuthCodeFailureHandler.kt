/*
 * Handles a failed auth-code check by running the caller's failure callback first, then toasting
 * the exception's errorMsg.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.other.AppException
import unnamed.showToast

private class CheckAuthCodeFailureHandler(private val failedBlock: () -> Unit) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        failedBlock()
        it.errorMsg.showToast()
    }


}
