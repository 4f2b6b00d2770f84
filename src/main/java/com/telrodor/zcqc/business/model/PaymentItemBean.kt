/*
 * A titled price whose breakdown is held as a mutable ArrayList of PaymentDetail entries.
 */
package com.telrodor.zcqc.business.model

data class PaymentItemBean(
    val title: String,
    val price: String,
    val detail: ArrayList<PaymentDetail>
)
