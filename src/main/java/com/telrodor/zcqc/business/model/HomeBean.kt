/*
 * Pairs the totalCar text with a list of selected CarSampleBean entries.
 */
package com.telrodor.zcqc.business.model

data class HomeBean(val totalCar:String,val selectedList:ArrayList<CarSampleBean>)
