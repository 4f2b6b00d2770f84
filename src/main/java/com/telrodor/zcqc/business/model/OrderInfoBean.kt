/*
 * Groups one order's car, expenses, amounts, site, tenant, rental time and fund-freeze details
 * into one immutable value.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

/**
 * Money amounts are held as strings, so callers must parse them before doing arithmetic.
 */
data class OrderInfoBean(
    val car_info: StoreCarBean,
    val expense: ArrayList<Expense>,
    val pay_amount: String,
    val return_coin: String,
    val site: Site,
    val tenantry: Tenantry,
    val use_car_time: UseCarTime,
    val rental_contract_url: String,
    val zc_coin: String,
    val zc_coin_info: String,
    val fund_freeze_amount: String,
    val fund_freeze_status: Int,
    val user_id: Int,
)
