/*
 * Plain data holder for a car's image, name and vin.
 */
package com.telrodor.zcqc.business.model

data class CarBean(
        val img: String,
        val name: String,
        val vin: String,
)
