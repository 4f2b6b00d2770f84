/*
 * Holds a pem string together with an md5_id string; both fields are read-only.
 */
package com.telrodor.zcqc.business.model

data class PemBean(
    val pem: String,
    val md5_id: String
)
