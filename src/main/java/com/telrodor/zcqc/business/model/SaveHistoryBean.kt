package com.telrodor.zcqc.business.model

//保存历史记录
data class SaveHistoryBean(val number: String, val time: Long)
