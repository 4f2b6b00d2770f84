/*
 * Parcelable store record whose string business hours drive booking-time checks. getStartTime and
 * getEndTime convert business_start and business_end through TimeUtils.getSecondsTimeMillis, and
 * the check methods compare given times against those bounds. getEndTime turns a zero result into
 * 1440 * 60, which is 86400. getBusinessTime shows "00:00" to "24:00" as 24-hour text, otherwise
 * as "start-end".
 */
package com.telrodor.zcqc.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.TimeUtils

@Parcelize
data class StoreBean(
    //营业开始时间
    val business_start: String = "",
    //营业结束时间
    val business_end: String = "",
    //门店所在城市
    val city: String = "",
    //商圈
    val cgb: String = "",
    //门店距离
    val distance_km: String = "",
    //门店id
    val id: Int,
    //纬度
    val latitude: String = "",
    //经度
    val longitude: String = "",
    //片区
    val pgb: String = "",
    //负责人
    val principal: String = "",
    //前台显示
    val feature_serve_sub_title: String = "",
    //门店图片
    val img: ArrayList<String>,
    val feature_serve_images: ArrayList<String>,
    //门店地址
    val site_address: String = "",
    val site_name: String = "",
    val site_phone: String = ""
) : Parcelable {


    //是否可以重置时间
    fun checkCanResetTime(startTime: Long, endTime: Long) =
        startTime - TimeUtils.getTimeMillis(startTime) < getStartTime() || endTime - TimeUtils.getTimeMillis(endTime) > getEndTime()

    //是否超出最晚可预约时间
    fun checkIsOutEndTime(currentHM: String) =
        (if (getEndTime() == 0) 1440 * 60 else getEndTime()) < TimeUtils.getSecondsTimeMillis(currentHM)

    //返回营业时间
    fun getBusinessTime() =
        if ("00:00" == business_start && "24:00" == business_end) "24小时营业" else "$business_start-$business_end"

    // 获取可选范围内最小开始时间
    fun getCanStartTime(nowTime: Long) = TimeUtils.getAvailableStartTime(nowTime)

    //门店结束预约时间(s)
    fun getEndTime() = if (TimeUtils.getSecondsTimeMillis(business_end) == 0) 1440 * 60 else TimeUtils.getSecondsTimeMillis(business_end)

    //门店开始预约时间(s)
    fun getStartTime() = TimeUtils.getSecondsTimeMillis(business_start)
    /**
     * The empty companion still allows extensions on StoreBean.Companion.
     */
    companion object
}
