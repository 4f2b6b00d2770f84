/*
 * Failure callback that gives the block an empty JSON object, then toasts the exception's error
 * message.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.other.AppException
import unnamed.showToast

/** 处理刷新车辆收藏数据  异常回调 */
class CarListError(private val block: (String) -> Unit) :
    (AppException) -> Unit {

    override fun invoke(it: AppException) {
        //失败时返回空json
        val json = "{}"
        block(json)
        it.errorMsg.showToast()
    }
}
