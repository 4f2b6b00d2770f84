/*
 * Plain data holder for a colour's hex, icon image, id and name.
 */
package com.telrodor.zcqc.business.model

data class CarColorBean(
    val hex: String,
    val icon_img: String,
    val id: Int,
    val name: String
)
