/*
 * Pairs a content string with a text string for display.
 */
package com.telrodor.zcqc.business.model

data class ShowContentBean(
    val content: String,
    val text: String
)
