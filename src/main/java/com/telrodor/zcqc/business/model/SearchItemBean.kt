package com.telrodor.zcqc.business.model

//搜索结果
data class SearchItemBean(val name: String, val brand_id: String, val series_id: String)
