/*
 * View model that makes two requests through the shared request helper, each building its
 * parameters with setParams before it calls apiService.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import unnamed.showToast

class ZCBZBDataVM : BaseViewModel() {
    fun authAndSign(sms: String, orderNum: String, block: (url: String) -> Unit) {
        val map = setParams("sms_code", sms, true)
        map["order_number"] = orderNum
        // On failure the error is toasted and block gets an empty string, so callers must treat an
        // empty value as meaning there is no signing URL.
        request({ apiService.bzbAuthAndSign(map) }, { block(it.signing_url) }, { it.errorMsg.showToast();block("") }, false)
    }
    fun sendFddSms(phone:String,block:() -> Unit){
        val map = setParams("user_phone", phone, true)
        // Block runs only on success, and a failure only shows a toast.
        request({ apiService.sendFddCode(map) }, { block.invoke() }, {
            it.errorMsg.showToast()
        }, false)
    }
}
