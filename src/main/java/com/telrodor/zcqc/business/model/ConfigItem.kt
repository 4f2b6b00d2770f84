/*
 * Immutable record with id, name and tag; its other string fields default to empty.
 */
package com.telrodor.zcqc.business.model

data class ConfigItem(
    val id: Int,
    val name: String,
    val min: String = "",
    val max: String = "",
    val tag: Int,
    val brand_id: String = "",
    val series_id: String = "",
    val search_name: String = "",
    val store_id: String = ""
)
