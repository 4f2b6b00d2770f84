/*
 * Immutable record of one installment payment, carrying its status, fee text and list of expense
 * items.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

data class PayRecordBean(
    val installment_pay_id: Int, //分期支付id
    val status: Int,
    val businessType: Int,
    val overdue_fee_text: String,//逾期费
    val expense: ArrayList<PayRecordItemBean>,
)
