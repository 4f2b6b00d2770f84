/*
 * Groups the option lists for colour, sort order, body structure, price, emission, energy, screen
 * and self-drive, plus the two badge description entries and a popup image; unlike CollectCarBean,
 * no field has a default, so every one must be supplied.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

data class ConfigBean(
    val colour:ArrayList<CarColorBean>,//车源颜色配置
    val sort_type:ArrayList<ConfigItem>,//排序方式配置
    val structure:ArrayList<ConfigItem>,//车身结构配置
    val price:ArrayList<ConfigItem>,//价格选项配置
    val emission_type:ArrayList<ConfigItem>,//排放标准配置
    val energy_type:ArrayList<ConfigItem>,//能源类型配置
    val screen_type:ArrayList<ConfigItem>,//屏幕配置
    val drive_money:ArrayList<ConfigItem>,//自驾配置
    val zc_auth:ShowContentBean,//资产认证描述配置
    val zc_keep_price:ShowContentBean,//保值回购描述配置
    val index_pop_img:String//首页弹出图
)
