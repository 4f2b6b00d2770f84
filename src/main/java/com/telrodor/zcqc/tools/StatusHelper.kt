/*
 * Maps integer status, type and level codes to mipmap resource ids for icons, plus two flags that
 * are true only for the code 1. Each method is a stateless when lookup.
 */
package com.telrodor.zcqc.tools

import com.telrodor.zcqc.R

/**
 *
 * 功能：根据状态显示图标
 *
 */
object StatusHelper {
    /**
     * 获取收藏 是否在售
     */
    fun getCollectStatusImg(status: Int): Int {
        // Status 1 gives the on-sale icon and 2 the off-sale icon. Any other status returns 0,
        // which is not a resource id.
        return when (status) {
            1 -> R.mipmap.icon_has_sale
            2 -> R.mipmap.icon_has_off_sale
            else -> 0
        }
    }

    /**
     * 获取车辆安全配置 图标
     */
    fun getCarSafeConfigPic(type: Int): Int {
        return when (type) {
            0 -> R.mipmap.icon_dot_white
            1 -> R.mipmap.icon_dot_black
            else -> R.mipmap.icon_line_void
        }
    }



    /**
     * 获取车辆安全配置 图标 上色
     */
    fun getCarSafeConfigPicLight(type: Int): Int {
        // Uses the same keys as getCarSafeConfigPic (0, 1, anything else) but returns the red
        // variants.
        return when (type) {
            0 -> R.mipmap.icon_dot_red_void
            1 -> R.mipmap.icon_dot_red
            else -> R.mipmap.icon_line_red
        }
    }

    /**
     * 获取PK车辆安全配置 图标
     */
    fun getPKCarSafeConfigPic(type: Int): Int {
        return when (type) {
            0 -> R.mipmap.icon_dot_white
            1 -> R.mipmap.icon_dot_black
            else -> R.mipmap.icon_line_void
        }
    }

    /**
     * 获取维修等级图标
     * @param level 维修等级
     * @param isBadge 是否为角标
     */
    fun getRepairLevelIcon(level: Int, isBadge: Boolean): Int {
        // Only 2 and 3 are matched, so every other level, including negatives, falls to the s
        // icons. isBadge picks the variant ending in 1.
        return when (level) {
            2 -> {
                if (isBadge) {
                    R.mipmap.icon_level_m1
                } else {
                    R.mipmap.icon_level_m
                }
            }
            3 -> {
                if (isBadge) {
                    R.mipmap.icon_level_r1
                } else {
                    R.mipmap.icon_level_r
                }
            }
            else -> {
                if (isBadge) {
                    R.mipmap.icon_level_s1
                } else {
                    R.mipmap.icon_level_s
                }
            }
        }
    }

    /**
     * 获取租车资质
     */
    fun getRentAuth(auth: Int): Boolean {
        // Only exactly 1 yields true, so 0, 2 or any other value gives false.
        return auth == 1
    }

    /**
     * 获取认证资质
     */
    fun getAccreditAuth(auth: Int): Boolean {
        return auth == 1
    }
}
