/*
 * City row for an index-bar list. Pinned (isTop) rows hide the letter header and have their pinyin
 * field converted, while other rows show the header.
 */
package com.telrodor.zcqc.business.model

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

data class AllCityBean(
    val cgb: String,
    val city: String,
    val lat: String,
    val lng: String,
    val city_abbreviation: String = "",
    val license_plate_letters: String = "",
    val sale_car_status: Int = 0,
    val isTop: Boolean = false,
    val pinyin: String = ""
) : BaseIndexPinyinBean() {
    override fun isShowSuspension() = !isTop

    override fun isNeedToPinyin() = isTop

    override fun getTarget() = pinyin

    /**
     * Longitude comes first, and a non-numeric coordinate throws on access.
     */
    val latlng get() = NaviLatlng(lng.toDouble(), lat.toDouble())
}
