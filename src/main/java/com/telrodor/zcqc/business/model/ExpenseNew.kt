/*
 * Pairs a title with first-payment, monthly-payment and buyout price values.
 */
package com.telrodor.zcqc.business.model

data class ExpenseNew(
    val title: String,
    val first_payment: PaymentItemBean,
    val month_payment: PaymentItemBean,
    val buyout_price: PaymentDetail
)
