package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.launchRequest
import com.telrodor.zcqc.frame.network.apiService
import unnamed.showToast

class ZCBZBInrtoVm : BaseViewModel() {
    fun getBzbIntro(block: (image: String) -> Unit) {
        // On failure block receives "" after the toast, so the caller must handle an empty image
        // string.
        launchRequest({ apiService.getBzbIntroduce() }, { block(it.img) }, {
            it.errorMsg.showToast()
            block("")
        }, false)
    }
}
