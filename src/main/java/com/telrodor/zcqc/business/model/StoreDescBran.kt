package com.telrodor.zcqc.business.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreDescBran(val storeId: String = "", val storeName: String = "",
                         val longitude: String = "", val latitude: String = "",
                         val storeImg: String = "", val storeAddress: String = ""): Parcelable {
    // A store without coordinates has no location, as in SiteBean.
    val latlng: NaviLatlng?
    get() = if (longitude.isEmpty() || latitude.isEmpty()) null else NaviLatlng(longitude.toDouble(), latitude.toDouble())
    companion object
}
