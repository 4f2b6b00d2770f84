package com.telrodor.zcqc.business.model

/**
 * 问答：问题与回答
 */
data class QuestionBean(
    val key: String = "",
    val value: String = ""
)
