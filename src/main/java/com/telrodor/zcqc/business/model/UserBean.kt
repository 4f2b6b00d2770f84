/*
 * Holds a signed-in user's token, invite, coin, location, renewal and car owner data, with two
 * flag helpers.
 */
package com.telrodor.zcqc.business.model

data class UserBean(
    var token: String,
    var phone: String,

    var invite_value: String,   // 邀请码
    var is_show_invite: Int,    // 1显示,0不显示
    var zc_coin: String,
    var zc_coin_info: String,

    var longitude: String,
    var latitude: String,

    var coin_activity_remark: String,    // 领优惠券文案
    var is_show_coin_activity: Int,    // 领优惠券是否显示
    var is_sale: Int,    // 1司南底价,0否

    var second_year_renew_inform: RenewInformBean,
    var third_year_renew_inform: RenewInformBean,
    var car_owner: ZCCarOwnerBean,
) {

    /**
     * 显示司南兑换券入口
     */
    fun showAct(): Boolean {
        // Any value but 1 hides the entry.
        return is_show_coin_activity == 1
    }

    /**
     * 是否显示司南底价
     */
    fun showSale(): Boolean {
        // Any value other than 1, not just 0, gives false.
        return is_sale == 1
    }
}
