/*
 * Wraps an ok flag with an UploadResultBean; data is declared non-null whatever the value of ok.
 */
package com.telrodor.zcqc.business.model

data class PicUploadBean(
    val ok: Boolean,
    val data: UploadResultBean
)
