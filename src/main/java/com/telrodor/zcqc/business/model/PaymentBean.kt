/*
 * Pairs a string amount and a title with an integer count, a remark for that count, and an integer
 * status.
 */
package com.telrodor.zcqc.business.model

data class PaymentBean(
    val amount: String,
    val num: Int,
    val num_remark: String,
    val status: Int,
    val title: String
)
