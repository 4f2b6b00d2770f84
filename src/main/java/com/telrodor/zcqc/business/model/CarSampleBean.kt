/*
 * Holds one car listing's raw fields and derives display values from them. Integer codes become
 * flags for video, trial purchase, buyback and certification badges. Registration labels are built
 * by splitting dash-separated date strings. When a string has too few parts, or splitting throws,
 * the label falls back to the raw string.
 */
package com.telrodor.zcqc.business.model

import com.telrodor.zcqc.frame.ext.logE

data class CarSampleBean(
    val name: String,//品牌型号
    val register_time: String,//上牌日期
    val car_id: String,
    val videoUrl: String,//视频地址
    val mil: String,//公里数
    val price: String,
    val number: String,//编号
    val vin: String,//车架号
    val sale_places: String,
    val zc_auth: Int,//#1,2认证 0无
    val is_collect: Int,//#0否1是
    val distance_km: String,
    val zc_keep_price: Int,//#1,2保价 0无
    val imgs: String,
    val tag: Int,// 标签(1:试购车)
    val icb_status: Int,//可按揭 0无 1有
    val drive_money: String,
    val register_date: String,//上牌日期
    val is_self_warehouse: Int //是否自营车库
) {
    /**
     * An empty videoUrl counts the same as a missing one, so no video is shown.
     */
    fun hasVideo() = !videoUrl.isNullOrEmpty()

    /**
     * Only tag code 1 counts as a trial purchase; any other value gives false.
     */
    fun isTryBuy() = tag == 1


    // true 显示“保值回购”，没有就不显示
    fun canShowBzhg() = zc_keep_price == 1 || zc_keep_price == 2

    // true  显示“找车成认证”， 没有就不显示
    fun canShowZcrz() = zc_auth == 1 || zc_auth == 2

    fun getRegisterDateStr(): String {
        return try {
            if (register_date == null) {
                register_time.toString()
            }else{
                val split = register_date.split("-");
                // A string with three or more parts, e.g. "2019-05-12", keeps only year and month
                // and gives "2019-05上牌". "2019-05" has just two parts, so the whole string is kept
                // and gives "2019-05上牌".
                if (split.size>2){
                    "${split[0]}-${split[1]}上牌"
                }else {
                    "${register_date}上牌"
                }
            }
        } catch (e: Exception) {
            e.message?.logE()
            "${register_date}上牌"
        }
    }

    /**
     * 上牌时间
     */
    fun getRegisterTimeStr(): String {
        return try {
            val split = register_time.split("-");
            if (split.size>2){
                "${split[0]}-${split[1]}上牌"
            }else {
                "${register_time}上牌"
            }
        } catch (e: Exception) {
            e.message?.logE()
            "${register_time}上牌"
        }
    }

    fun getYear(): String {
        return try {
            val split = register_time.split("-");
            // Two parts are enough here, so "2019-05" gives "2019年", while "2019" is returned
            // unchanged without the year suffix.
            if (split.size>1){
                "${split[0]}年"
            }else {
                "${register_time}"
            }
        } catch (e: Exception) {
            e.message?.logE()
            "$register_time"
        }
    }
}
