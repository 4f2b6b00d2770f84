package com.telrodor.zcqc.business.model

/**
 * 租户
 */
data class Tenantry(
     val is_auth: Int,
     val name: String,
     val is_auth_info: String
)
