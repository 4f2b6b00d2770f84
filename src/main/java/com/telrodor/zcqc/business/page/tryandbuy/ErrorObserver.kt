/*
 * Reports each AppException by showing its errorMsg as a toast; it holds no state, so one shared
 * object serves every caller.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import com.telrodor.zcqc.frame.network.other.AppException
import unnamed.showToast

internal object ErrorObserver : (AppException) -> Unit {
    private fun showError(it: AppException) = showToast(it.errorMsg)

    override fun invoke(p1: AppException) {
        showError(p1)
    }
}
