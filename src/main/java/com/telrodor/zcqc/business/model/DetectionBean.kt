/*
 * Parcelable vehicle check result holding descriptive strings and a list of per-item results, all
 * defaulting to empty.
 */
package com.telrodor.zcqc.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetectionBean(
    val carCheckDescription: String = "",
    val carLevel: String = "",
    val list: ArrayList<DetectionItemBean> = arrayListOf(),
    val obd_img: String = ""
) : Parcelable
{
    // Empty companion object, which lets extension members be declared on DetectionBean itself.
    companion object
}
