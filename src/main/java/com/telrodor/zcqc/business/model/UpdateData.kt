/*
 * The server's version and app-config answer; the two helpers read their integer flags as booleans
 * that are true only for exactly 1, so 0 or any other value gives false.
 */
package com.telrodor.zcqc.business.model

/**
 * 应用配置与版本更新信息
 */
data class UpdateData(
    val version: String = "",
    val url: String = "",
    //强制更新
    val isForce: Boolean = false,
    //1 有新版本
    val update_status: Int = 0,
    //更新说明，或无更新时的提示
    val update_status_remark: String = "",
    //1 OPPO 手机可上传设备标识
    val is_oppo: Int = 0,
    //1 全局置灰
    val gray: Int = 0,
    val service_center_phone: String = ""
) {
    fun canUpdate() = update_status == 1

    fun checkGray() = gray == 1
}
