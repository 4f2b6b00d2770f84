package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.launchRequest
import com.telrodor.zcqc.frame.network.apiService
import unnamed.showToast

class ZCBZBDataVM : BaseViewModel() {
    fun authAndSign(sms: String, orderNum: String, block: (url: String) -> Unit) {
        val map = createParams("sms_code", sms)
        map["order_number"] = orderNum
        // On failure the error is toasted and block still runs with an empty URL, so callers must
        // treat "" as a failed sign.
        launchRequest({ apiService.authBzbAndSign(map) }, { block(it.signing_url) }, { it.errorMsg.showToast();block("") }, false)
    }
    fun sendFddSms(phone:String,block:() -> Unit){
        val map = createParams("user_phone", phone)
        // Unlike authAndSign, failure only shows a toast; block is never invoked, so callers get
        // no callback on error.
        launchRequest({ apiService.sendFddCode(map) }, { block.invoke() }, {
            it.errorMsg.showToast()
        }, false)
    }
}
