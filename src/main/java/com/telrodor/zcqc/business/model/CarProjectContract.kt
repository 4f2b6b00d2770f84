/*
 * An immutable pair of non-null title and status strings.
 */
package com.telrodor.zcqc.business.model

data class CarProjectContract(
    val title: String,
    val status: String
)
