/*
 * Immutable pair of an option string and a signing_url string, compared by value.
 */
package com.telrodor.zcqc.business.model

data class OptionServiceBean(
    val option: String,
    val signing_url: String
)
