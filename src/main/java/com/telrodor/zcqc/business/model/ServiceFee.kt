/*
 * Holds one service fee entry as price, title and tips text.
 */
package com.telrodor.zcqc.business.model

data class ServiceFee(
    val price: String,
    val title: String,
    val tips: String
)
