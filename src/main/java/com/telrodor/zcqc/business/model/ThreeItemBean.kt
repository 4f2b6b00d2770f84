/*
 * Parcelable item with name, description, an is_abnormal flag defaulting to -1, and a required
 * image list.
 */
package com.telrodor.zcqc.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThreeItemBean(val name: String = "",
                         val desc: String = "",
                         val is_abnormal: Int = -1,
                         val img_list: ArrayList<String>) :
    Parcelable
