/*
 * Holds an integer isTrialCar value, a number string and a CarVinBean list.
 */
package com.telrodor.zcqc.business.model

data class TrailCarBean(val isTrialCar: Int, val number: String, val list: ArrayList<CarVinBean>)
