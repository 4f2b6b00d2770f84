/*
 * On failure, hands the callback an empty JSON object string, then toasts the exception's
 * errorMsg.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.other.AppException
import unnamed.showToast

private class FetchAutoSignUrlError(private val block: (String) -> Unit) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {

        block("{}")
        it.errorMsg.showToast()
    }

}
