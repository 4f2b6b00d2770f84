/*
 * Plain, non-parcelable expense record with title, price, sub-entry flag and text.
 */
package com.telrodor.zcqc.business.model

data class Expense(
    val title: String,
    val price: String,
    val is_sub: Int,
    val sub_info: String,
    val content: String
)
