/*
 * Holds a VIN with its brand, series and model, each as an Int id plus name.
 */
package com.telrodor.zcqc.business.model

data class CarVinBean(
    val vin: String,
    val brand_id: Int,
    val series_id: Int,
    val model_id: Int,
    val brand_name: String,
    val series_name: String,
    val model_name: String,
    val info: String
)
