/*
 * View model that fetches the intro image through the request helper and passes its img field to
 * the caller.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import unnamed.showToast

class ZCBZBInrtoVm : BaseViewModel() {
    fun getBzbIntro(block: (image: String) -> Unit) {
        request({ apiService.getBzbIntroduce() }, { block(it.img) }, {
            it.errorMsg.showToast()
            // The callback also fires on failure, with an empty string, so the caller is notified
            // on both paths.
            block("")
        }, false)
    }
}
