/*
 * Immutable value with seven required fields, compared by value as a data class.
 */
package com.telrodor.zcqc.business.model

data class CouponBean(
    val amount: String,
    val illustrate: String,
    val status: Int,
    val status_remark: String,
    val title: String,
    val title1: String,
    val title2: String
)
