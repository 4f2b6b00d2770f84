/*
 * Adapts a no-argument block into a failure callback that takes an AppException, running the block
 * before it shows the exception's message as a toast.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.other.AppException
import unnamed.showToast

class PushAuthInfoFailure(private val failedBlock: () -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onFailure(it)
    }

    fun onFailure(it: AppException) {
        failedBlock()
        it.errorMsg.showToast()
    }
}
