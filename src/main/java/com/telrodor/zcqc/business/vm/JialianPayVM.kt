/*
 * Fetches payment details and checks rental payment status for an order number. Both go through
 * the shared request helper and hand the parsed bean to the caller's block on success.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.ExtraBean
import com.telrodor.zcqc.business.model.JialianPayBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import unnamed.showToast

class JialianPayVM : BaseViewModel() {
    inline fun getPayInfo(showDialog:Boolean,orderNumber:String,  crossinline block: (payBean:JialianPayBean) -> Unit) {
        request({
            val map = HashMap<String, String>()
            map["order_number"] = orderNumber
            apiService.getJialianPayDetail(map)
        }, success = { payBean ->
            run {
                block.invoke(payBean)
            }
        }, error = { it ->
            run {
                // Errors show as a toast only when the caller asked for the loading dialog, so a
                // silent fetch fails quietly.
                if (showDialog){
                    it.errorMsg.showToast()
                }
            }
        },isShowDialog = showDialog)
    }

    inline fun checkPay(orderNumber: String,crossinline block: (payBean: ExtraBean) -> Unit) {
        request({
            val map = HashMap<String, String>()
            map["order_number"] = orderNumber
            // type is always "2" here. On success the result goes to block; failures are ignored
            // and no dialog is shown.
            map["type"] = "2"
            apiService.checkRentalPay(map)
        }, success = { payBean ->
            run {
                block.invoke(payBean)
            }
        }, error = { it -> },isShowDialog = false)
    }
}
