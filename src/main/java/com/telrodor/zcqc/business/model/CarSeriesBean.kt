/*
 * Holds one car series as an id string paired with its type name.
 */
package com.telrodor.zcqc.business.model

data class CarSeriesBean(
    val id: String,
    val type_name: String
)
