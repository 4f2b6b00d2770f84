/*
 * Immutable record of nine required fields, all strings except the Int scoreImg.
 */
package com.telrodor.zcqc.business.model

data class DetailItemBean(
    val img: String,
    val material: String,
    val mile: String,
    val mileageDate: String,
    val recordItemsStr: String,
    val repairBeginDate: String,
    val score: String,
    val scoreImg: Int,
    val subTitle: String
)
