/*
 * Car brand record usable by the IndexBar pinyin index; getTarget gives the index initial rather
 * than brand_name.
 */
package com.telrodor.zcqc.business.model

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

data class CarBrandBean(val brand_name: String, val brand_id: String, val brand_img: String, val initial: String, val id: Long): BaseIndexPinyinBean() {
    override fun getTarget(): String {
        return initial
    }
}
