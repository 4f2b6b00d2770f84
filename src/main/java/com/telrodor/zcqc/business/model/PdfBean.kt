/*
 * Pairs a title with a url, both kept as plain strings.
 */
package com.telrodor.zcqc.business.model

data class PdfBean(
    val title: String,
    val url: String
)
