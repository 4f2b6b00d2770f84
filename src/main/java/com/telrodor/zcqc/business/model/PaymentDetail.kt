/*
 * A title and price pair; PaymentItemBean keeps a list of these in its detail field.
 */
package com.telrodor.zcqc.business.model

data class PaymentDetail(
        val title: String,
        val price: String
    )
