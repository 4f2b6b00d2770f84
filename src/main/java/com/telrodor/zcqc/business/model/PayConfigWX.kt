/*
 * Bundles a payment request's ids, nonce, timestamp and signature as immutable strings.
 */
package com.telrodor.zcqc.business.model

data class PayConfigWX(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String,
)
