/*
 * One coin entry, with its amount, time and title all kept as strings.
 */
package com.telrodor.zcqc.business.model

data class CoinItemBean(
    val coin: String,
    val time: String,
    val title: String
)
