/*
 * Parcelable store record carrying its images and coordinates as strings.
 */
package com.telrodor.zcqc.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BigSellingBean(
    val address: String,
    val id: Int,
    val img: ArrayList<String>,
    val sName: String,
    val latitude: String,
    val longitude: String,
    val storeId : String,
    val storeName : String
) : Parcelable {
    /**
     * Longitude comes first, and a non-numeric coordinate string throws on access.
     */
    val latlng get() = NaviLatlng(longitude.toDouble(), latitude.toDouble())
}
