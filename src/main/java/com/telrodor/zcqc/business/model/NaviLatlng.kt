/*
 * Holds two Double coordinates; the constructor takes lng first, then lat.
 */
package com.telrodor.zcqc.business.model

data class NaviLatlng(
    val lng: Double,
    val lat: Double
)
