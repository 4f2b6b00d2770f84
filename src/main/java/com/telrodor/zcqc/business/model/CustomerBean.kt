/*
 * Immutable data record of five required fields, all of them used in equals.
 */
package com.telrodor.zcqc.business.model

data class CustomerBean(
    val id: Int,
    val remark: String,
    val name: String,
    val phone: String,
    val time: String
)
