/*
 * Groups four required non-null strings, with no defaults, into one immutable value.
 */
package com.telrodor.zcqc.business.model

data class VecConfigBean(
    val appKey: String,
    val tenantId: String,
    val kefuchannelimid: String,
    val configId: String,
)
