/*
 * Immutable payment data for one order, with helpers that format the price and read the Int flags
 * as booleans.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

import com.telrodor.zcqc.tools.StringHelper

data class PayInfoBean(
    val appid: String,
    val code_url: String,
    val mch_id: String,
    val time: String,
    val nonce_str: String,
    val out_trade_no: String,
    val prepay_id: String,
    val price: String,
    val sign: String,
    val title: String,
    val trade_type: String,
    val app_config: PayConfigWX,

    val overdue_fee: Number, //逾期费
    val remark: String,
    val pay_status: Int,
    val is_separate_payments: Int,
    val separate_payments: ArrayList<PaymentBean>,
    val separate_payments_pay_info: PayInfoBean?,
    val order_number: String,
    val pay_type: Int,
    val jialian_pos_pay_amount: String,
    val is_show_jialian_pos: Int    //是否显示收款码 1显示 0不显示
) {
    fun getPriceStr(): String=if (price.isEmpty())"" else StringHelper.formatNumberDot2(price.toDouble())

    /**
     * Only the value 1 counts as true; 0 or any other value gives false.
     */
    fun hasPaySwitch(): Boolean =is_separate_payments==1

    fun showPos():Boolean=is_show_jialian_pos==1
}
