/*
 * Holds one payment record: the status is an Int, while the times, the price, the overdue flag and
 * the overdue fee are kept as strings.
 */
package com.telrodor.zcqc.business.model

data class PayRecordItemBean (
    val pay_status :Int,
    val pay_time : String,
    val pay_time_text: String,
    val price: String,
    val title: String,
    val is_overdue: String,
    val overdue_fee: String
)
