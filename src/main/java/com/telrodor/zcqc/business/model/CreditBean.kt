/*
 * A plain class rather than a data class, so instances compare by identity.
 */
package com.telrodor.zcqc.business.model

class CreditBean(
    val face_pic: String,
    val back_pic: String,
    val signing_status: Int
)
