/*
 * City record for a pinyin-indexed list: getTarget hands the name to the index bar for pinyin
 * conversion, while hot cities (isTop true) skip both pinyin conversion and the suspension header.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

data class CityBean (
    var name: String = "",
    var cityCode: String = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var city_abbreviation: String = "京",
    var license_plate_letters: String = "A",
    var sale_car_status: Int = 0,
    var isTop:Boolean = false, //是否是热门
    var area:ArrayList<String> =ArrayList()
):BaseIndexPinyinBean() {
    fun getLatlng(): NaviLatlng {

        // Longitude is passed first, then latitude.
        return NaviLatlng(lng,lat)
    }

    override fun getTarget(): String {
      return name;
    }

    override fun isNeedToPinyin(): Boolean {
        return !isTop
    }

    override fun isShowSuspension(): Boolean {
        return !isTop
    }

}
