/*
 * Holds car filter option lists with sample cars and search names, plus a test of whether a list
 * position is selected.
 */
package com.telrodor.zcqc.business.model

data class CarFilterBean(
    val emission_type: ArrayList<Int> = arrayListOf(),
    val energy_type: ArrayList<Int> = arrayListOf(),
    val price: ArrayList<Int> = arrayListOf(),
    val drive_money: ArrayList<Int> = arrayListOf(),
    val structure: ArrayList<Int> = arrayListOf(),
    val car_list: ArrayList<CarSampleBean> = arrayListOf(),
    val search_name_list: ArrayList<SearchItemBean> = arrayListOf()
) {
    /**
     * Index i is zero-based while the list values are one-based, so i = 2 matches 3; an empty list
     * gives false.
     */
    fun canClick(i: Int, list: ArrayList<Int>): Boolean {
        var canSave = false
        list.forEach {
            if (i + 1 == it) {
                canSave = true
            }
        }
        return canSave
    }
}
