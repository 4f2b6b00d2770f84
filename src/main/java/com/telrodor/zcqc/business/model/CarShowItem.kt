/*
 * Parcelable name/value row; lightEnable is recomputed from forCheckLight on every read.
 */
package com.telrodor.zcqc.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarShowItem(
    val name: String = "",
    val value: String = "",
    val isShowIndex: Int = -1,
    val tram_type: Int = 0,
    var forCheckLight: ArrayList<String> = arrayListOf()
) : Parcelable{

    val lightEnable: Boolean
        get() {
            // Any entry unequal to value gives true; an empty list, or one holding only copies of
            // value, gives false.
            var lightEnable = false
            forCheckLight?.forEach {
                if (value != it) lightEnable = true
            }
            return lightEnable
        }
    companion object
}
