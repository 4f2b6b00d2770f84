/*
 * Runs the payment screen's server and client steps. It fetches payment details and records
 * through apiService into two LiveData holders, starts WeChat or Alipay payment on the client, and
 * asks the server to verify a payment afterwards. Rental and coin details share payInfoLiveData,
 * so observers see whichever request finished last. checkPay reports back through callbacks
 * instead of LiveData.
 */
package com.telrodor.zcqc.business.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.telrodor.zcqc.business.model.PayConfigWX
import com.telrodor.zcqc.business.model.PayInfoBean
import com.telrodor.zcqc.business.model.PayRecordBean
import com.telrodor.zcqc.business.page.pay.PayManager
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.business.page.pay.ali.AliPayHelper
import unnamed.ResultState
import unnamed.showToast

class PayCenterVM : BaseViewModel() {

    var payInfoLiveData = MutableLiveData<ResultState<PayInfoBean>>()

    var payRecordLiveData = MutableLiveData<ResultState<PayRecordBean>>()

    fun getPayInfo(
        isLoading: Boolean,
        type: Int,
        orderNumber: String,
        monthOrderID: String,
    ) {
        val params = setParams("type", type.toString())

        // Empty values are left out rather than sent blank, so type 1 with both strings empty
        // sends only "type"="1".
        if (orderNumber.isNotEmpty()) params["order_number"] = orderNumber
        if (monthOrderID.isNotEmpty()) params["month_order_id"] = monthOrderID

        request(
            {
                apiService.getRentalPayDetail(params)
            },
            payInfoLiveData,
            isLoading
        )
    }

    /**
     * Takes no parameters and always passes true for the loading flag.
     */
    fun getCoinPayDetail() {
        request(
            {
                apiService.getCoinPayDetail()
            },
            payInfoLiveData,
            true
        )
    }

    fun getPayRecord(orderNumber: String) {
        val params = setParams("order_number", orderNumber)

        request(
            {
                apiService.getLongRentalPayRecords(params)
            },
            payRecordLiveData,
            true
        )
    }

    fun payWithWeChat(payInfo: PayConfigWX) {
        val req = PayReq()
        req.appId = payInfo.appid
        req.partnerId = payInfo.partnerid
        req.prepayId = payInfo.prepayid
        // The package value is a fixed literal. Every other field is copied straight from
        // PayConfigWX.
        req.packageValue = "Sign=WXPay"
        req.nonceStr = payInfo.noncestr
        req.timeStamp = payInfo.timestamp
        req.sign = payInfo.sign
        // This only dispatches the request. The payment outcome is not returned here.
        PayManager.requireApi().sendReq(req)
    }

    fun preAuthorizeAli(orderStr: String, activity: Activity, block: () -> Unit) {
        // The first callback argument is ignored. Only the success flag chooses between running
        // block and showing the failure toast.
        val authTask = AliPayHelper { _, success ->
            if (success) {
                block()
            } else {
                "支付宝预授权失败".showToast()
            }
        }
        authTask.preAuthorize(orderStr, activity)
    }

    fun checkPay(orderNumber: String, block: () -> Unit) {
        val params = setParams("order_number", orderNumber)
        // This overload takes callbacks instead of a LiveData. block runs only on success, and
        // otherwise the error message is toasted.
        request(
            {
                apiService.verifyRentalPay(params)
            }, {
                block()
            }, {
                it.errorMsg.showToast()
            },
            true
        )
    }
}
