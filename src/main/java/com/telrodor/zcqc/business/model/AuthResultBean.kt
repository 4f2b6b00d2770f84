/*
 * Authentication query result where only is_auth equal to 1 counts as success.
 */
package com.telrodor.zcqc.business.model

/**
 * 查询认证结果
 */
data class AuthResultBean(
    //1-认证成功
    val is_auth: Int,
    //认证失败原因
    val fail_reason: String
) {
    fun authSuccess() = is_auth == 1
}
