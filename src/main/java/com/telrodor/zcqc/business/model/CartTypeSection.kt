/*
 * Wraps any value as a section entry, flagged as either a header or an ordinary item.
 */
package com.telrodor.zcqc.business.model

import com.chad.library.adapter.base.entity.JSectionEntity

data class CartTypeSection(
    val isHeaderType: Boolean = false,
    val data: Any
) : JSectionEntity() {
    /**
     * Entries are items unless built with isHeaderType set to true.
     */
    override val isHeader get() = isHeaderType

}
