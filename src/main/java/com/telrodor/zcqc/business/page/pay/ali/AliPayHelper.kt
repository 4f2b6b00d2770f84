/*
 * Runs an Alipay payment on a background thread and reports the outcome through the block callback
 * on the handler's thread. preAuthorize calls PayTask.payV2 on a new thread, wraps the result map
 * in a Message tagged SDK_PAY_FLAG, and posts it to mHandler. handleMessage turns the map into a
 * PayResult and calls block with its status. The SDK_AUTH_FLAG branch only logs, and nothing in
 * this class sends that flag.
 */
package com.telrodor.zcqc.business.page.pay.ali

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.telrodor.zcqc.business.page.pay.AuthResult
import com.telrodor.zcqc.business.page.pay.PayResult
import com.telrodor.zcqc.frame.ext.logE

/**
 * block gets the raw resultStatus, with isFinish true only when that status is "9000".
 */
class AliPayHelper(private val block: (resultStatus: String, isFinish: Boolean) -> Unit) {
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the helper must
     * be built on a thread that has one, and block runs there.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo: String = payResult.result
                    val checkedValue = payResult.resultStatus
                    // Any status other than "9000" is reported with isFinish false.
                    if (TextUtils.equals(checkedValue, "9000")) {
                        //  支付完成
                        block(checkedValue, true)
                        logE("============该笔订单是否真实支付成功，需要依赖服务端的异步通知9000")

                    } else {
                        //  支付失败
                        block(checkedValue, false)
                        logE("============该笔订单是否真实支付成功，需要依赖服务端的异步通知----111")

                    }
                }
                SDK_AUTH_FLAG -> {
                    val payResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = payResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            payResult.resultCode,
                            "200"
                        )
                    ) {
                        logE("============传入，则支付账户为该授权账户")
                    } else {
                        // 其他状态值则为授权失败
                        logE("============其他状态值则为授权失败")
                    }
                }
                else -> {
                    logE("============未知状态吗")
                }
            }
        }
    }

    /**
     * payV2 blocks until the payment flow ends, so it runs off the caller's thread and hands its
     * result back through mHandler.
     */
    fun preAuthorize(orderStr: String, activity: Activity) {
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result: MutableMap<String, String> = alipay.payV2(orderStr, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }
}
