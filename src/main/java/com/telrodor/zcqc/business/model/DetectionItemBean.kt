/*
 * Parcelable record for one check item: identifiers, counts kept as strings, images and
 * sub-entries, with a numeric view of the abnormal count.
 */
package com.telrodor.zcqc.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetectionItemBean(
    val carNo: String = "",
    val d_id: String = "",
    val title: String = "",
    val normalNum: String = "",
    val unNormalNum: String = "",
    val img_list: ArrayList<ImgTitleBean> = arrayListOf(),
    val name: String = "",
    val list: ArrayList<ThreeItemBean> = arrayListOf()
) : Parcelable {

    /**
     * Reparsed on each read, and left out of the parcel, because it has no backing field; an
     * unparsable count such as "abc" yields 0.
     */
    val unNormal: Int
        get() = try {
            unNormalNum.toInt()
        } catch (e: Throwable) {
            0
        }
}
