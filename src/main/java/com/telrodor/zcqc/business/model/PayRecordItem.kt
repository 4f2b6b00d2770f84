/*
 * One payment entry; paySuccess is true only when status equals 1.
 */
package com.telrodor.zcqc.business.model

data class PayRecordItem(
    val amount: String, //金额
    val status: Int, //支付状态 1已支付
    val time: String //支付时间
) {
    fun paySuccess():Boolean{
        return status == 1
    }
}
