/*
 * Wraps a value of any type together with an integer tag.
 */
package com.telrodor.zcqc.business.model

data class TagItemBean<T>(
    val tag: Int,
    val data: T
)
