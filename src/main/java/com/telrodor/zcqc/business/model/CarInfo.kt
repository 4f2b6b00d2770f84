/*
 * Holds one car record and formats its registration date as a year-month label ending in 上牌.
 */
package com.telrodor.zcqc.business.model

import com.telrodor.zcqc.frame.ext.logE

data class CarInfo(
    val imgs: String,
    val mil: String,
    val name: String,
    val number: String,
    val order_number: String,
    val register_time: String,
) {

    fun getTimeStr(): String {
        try {
            val t = register_time.split("-")
            // "2019-05-12" splits into three parts, giving "2019-05上牌"; fewer parts fall through
            // to the whole string.
            if (t.size > 2) {
                return "${t[0]}-${t[1]}上牌"
            }
        } catch (e: Exception) {
            e.message?.logE()
        }
        return "${register_time}上牌"

    }

}
