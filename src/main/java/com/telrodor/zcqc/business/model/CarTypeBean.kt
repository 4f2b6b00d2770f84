/*
 * Holds one car model record as immutable fields, with id and model_status the only numeric ones.
 */
package com.telrodor.zcqc.business.model

data class CarTypeBean(
    val discharge_standard: String,
    val id: Long,
    val model_id: String,
    val model_name: String,
    val model_status: Int,
    val model_year: String,
    val series_id: String,
    val min_reg_year: String
)
