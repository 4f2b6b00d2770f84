package com.telrodor.zcqc.business.model

import com.telrodor.zcqc.BuildConfig

/**
 * 应用配置与版本更新信息
 */
data class UpdateData(
    val version_code: Int = 0,
    val version_name: String = "",
    val url: String = "",
    //更新说明
    val update_status_remark: String = "",
    //1 强制更新
    val is_force: Int = 0,
    //1 全局置灰
    val is_gray: Int = 0,
    //1 OPPO 手机可上传设备标识
    val is_oppo: Int = 0,
    val service_center_phone: String = ""
) {
    fun canUpdate() = version_code > BuildConfig.VERSION_CODE

    fun isForce() = is_force == 1

    fun checkGray() = is_gray == 1
}
