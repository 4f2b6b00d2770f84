package com.telrodor.zcqc.business.model

//年价格bean
data class YearItemBean(
    val title: String,
    val price: String,
    val bold: Int
)
