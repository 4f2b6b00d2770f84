/*
 * Holds one car record as an immutable value whose equality, hashing, copy and toString come from
 * the properties below.
 */
package com.telrodor.zcqc.business.model

/**
 * Every property is nullable and has no default, so each constructor call must supply all twenty
 * values, though any may be null.
 */
data class CarInfoBean(
    val id: Int?,
    val img: String?,
    val car_name: String?,
    val car_number: String?,
    val sale_price: String?,
    val city_code: String?,
    val bill_time: String?,
    val zc_rental_order_id: Int?,
    val zc_rental_order_child_long_id: Int?,
    val car_owner_user_id: Int?,
    val pay_time: String?,
    val apply_time: String?,
    val status: Int?,
    val sign_time: String?,
    val created_at: String?,
    val updated_at: String?,
    val city_name: String?,
    val status_remark: String?,
    val sign_url: String?,
    val sign_download_url: String?
)
