/*
 * Parcelable title, subtitle and url entry in which every field defaults to an empty string.
 */
package com.telrodor.zcqc.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserCarPlanBean(
    val title: String = "",
    val sub_title: String = "",
    val url: String = "",
) : Parcelable
{
    companion object
}
