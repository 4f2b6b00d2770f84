/*
 * Immutable holder of a sign status, with signer name, phone, ID number and signing URL.
 */
package com.telrodor.zcqc.business.model

data class ZCBZBSignStatus(
    val type: Int,
    val name: String,
    val phone: String,
    val idNumber: String,
    val signing_url: String
)
