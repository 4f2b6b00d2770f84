/*
 * Pairs a signing URL with its list of CarProjectContract entries.
 */
package com.telrodor.zcqc.business.model

data class CarProjectAddBean(
    val signing_url: String,
    val contrac_list: List<CarProjectContract>
)
