/*
 * Province entry for a picker, whose text is the province name; its cities can also be turned into
 * a list of city names.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

import unnamed.PickerTextProvider

data class ProvinceBean(
    var name: String = "",
    var city: ArrayList<CityBean>
) : PickerTextProvider {
    //城市名称列表
    fun getCityList(): ArrayList<String> {
        // A new list is built on each call, so changes to it leave city untouched.
        val list = ArrayList<String>()
        if (city != null && city.size > 0) {
            // Names keep the order of city: cities A and B give the list ["A", "B"].
            for (i in 0 until city.size) {
                list.add(city[i].name)
            }
        }
        // An empty city list gives an empty list.
        return list
    }

    override fun getPickerViewText(): String {
        return name
    }
}
