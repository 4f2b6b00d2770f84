/*
 * Holds one rental order's display and status data as a data class, with three checks that turn
 * raw integer fields into yes/no answers for the caller. The mutable fields can be changed after
 * construction, while the checks only read the values.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

data class OrderBean(
    val businessType: Int,
    val car_name: String,
    val frozen_amount: String,
    val already_cancel_order: Int,
    val button: Int,
    val order_number: String,
    val rental_order_status: String,
    val return_site: SiteBean,
    val signing_url: String,
    val signing_viewpdf_url: String,
    val take_site: SiteBean,
    val tenantry: String,
    val title: String,
    val total_amount: String,
    val use_cat_time: String,
    val intention_money: String,
    val order_time: String,
    val away_money: String,
    val button_sub_text: String,
    val status: Int,
    val ordertime_expire: Int,
    var lastTime: Long,
    var is_new_trial_car: Int,
    var car_number: String,

    var order_status_remark: String,
    var isTrialCar: Int,
    var plan_text: String,
    var contract_hedging_fee: String,
    var month_money: String,
    var order_installment_flag: String,
    var button_text: String,
    var buttonArr: ArrayList<ZCOrderButtonBean>,
    var is_show_delivery_service_fee_tips: Int,
    var is_show_delivery_service_fee_tips_msg: String,
    val is_jump: Int,
) {
    /**
     * Exact match on the button code, so 2 gives true and any other value, including 0 or
     * negative, gives false.
     */
    fun canCancel(): Boolean {
        return button == 2
    }

    /**
     * Only the value 1 counts as cancelled; 0 or any other number reads as not cancelled.
     */
    fun isCancel(): Boolean {
        return already_cancel_order == 1
    }

    /**
     * Returns true when status equals one of six fixed codes, compared one by one; any unlisted
     * status gives false.
     */
    fun showTip(): Boolean {
        return status == 40001 || status == 40002 || status == 40003 || status == 40004 || status == 60000 || status == 400021
    }
}
