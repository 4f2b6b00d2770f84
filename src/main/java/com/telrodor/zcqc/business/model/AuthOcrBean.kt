package com.telrodor.zcqc.business.model

/**
 * ocr识别结果
 */
data class AuthOcrBean(
    // 用户真实姓名
    val name: String,
    // 用户身份证号码
    val id_number: String
)
