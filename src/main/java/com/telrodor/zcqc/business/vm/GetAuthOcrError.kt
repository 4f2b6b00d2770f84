/*
 * On an OCR auth failure, calls the callback with null first, then toasts the exception's
 * errorMsg.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.AuthOcrBean
import com.telrodor.zcqc.frame.network.other.AppException
import unnamed.showToast

private class GetAuthOcrError(private val block: (AuthOcrBean?) -> Unit) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        block(null)
        it.errorMsg.showToast()
    }
}
