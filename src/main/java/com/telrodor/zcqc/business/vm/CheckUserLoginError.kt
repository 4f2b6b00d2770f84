/*
 * Treats any failed user-info call as not logged in by calling the callback with false.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.other.AppException

private class CheckUserLoginError(private val block: (Boolean) -> Unit) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        block(false)
    }
}
