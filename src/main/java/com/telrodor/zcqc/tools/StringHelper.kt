package com.telrodor.zcqc.tools

import com.telrodor.zcqc.business.model.BaseEvent

import java.text.DecimalFormat

/**
 *
 * 功能：处理一些字符串格式化、常量等
 *
 */
object StringHelper {
    //试购 筛选条件
    val TRY_BUY_FILTER = arrayListOf(
        BaseEvent(tag = 1, msg = "8千开走"),
        BaseEvent(tag = 2, msg = "月付2千"),
        BaseEvent(tag = 3, msg = "车龄较新")
    )

    /**
     * 保留两位小数
     *
     * @param number 值
     *
     * @return 结果
     */
    fun formatNumberDot2(number: Double): String {
        try {
            // Below 1 trailing zeros drop, so 0.5 gives "0.5"; from 1 up two digits stay, so 3.5
            // gives "3.50". "#.00" prints 0.5 as ".50", which is why small values use "0.##".
            return if (number < 1) {
                val decimalFormat = DecimalFormat("0.##")
                decimalFormat.format(number)
            } else {
                val decimalFormat = DecimalFormat("#.00")
                decimalFormat.format(number)
            }

        } catch (e: Exception) {
            // Falls back to the plain Double text if formatting throws.
            return number.toString()
        }
    }
}
