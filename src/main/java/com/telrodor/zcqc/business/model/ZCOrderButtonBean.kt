/*
 * Immutable value for one order button: its title, type string and URL.
 */
package com.telrodor.zcqc.business.model

data class ZCOrderButtonBean(
    val title: String,
    val type: String,
    val url: String,
)
