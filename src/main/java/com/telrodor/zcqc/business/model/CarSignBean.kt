package com.telrodor.zcqc.business.model

/**
 * 新车签约
 */
data class CarSignBean(
    val name: String,//  客户姓名
    val number: String,//  车牌号
    val plan: String,//  套餐ID
    val down_payment: String,//  首付
    val monthly_payment: String,//  月租
    val vin: String//  VIN码
)
