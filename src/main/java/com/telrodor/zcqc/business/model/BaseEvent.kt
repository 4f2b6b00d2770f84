package com.telrodor.zcqc.business.model

/*
 * 事件实体
 */
data class BaseEvent(
    val tag: Int,
    var data: Any? = null,
    var msg: String = ""
)
