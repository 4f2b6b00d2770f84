/*
 * Immutable pair of title and status strings with value-based equality.
 */
package com.telrodor.zcqc.business.model

data class MyContractItemBean(
    val title: String,
    val status: String
)
