/*
 * Handles a failed big-screen verify call by toasting errorMsg, then calling the callback with
 * null in place of a user.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.UserBean
import com.telrodor.zcqc.frame.network.other.AppException
import unnamed.showToast

private class CheckBigScreenVerifyError(private val block: (UserBean?) -> Unit) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        it.errorMsg.showToast()
        block(null)
    }
}
