package com.telrodor.zcqc.business.model

import unnamed.SectionEntry

data class CartTypeSection(
    val isHeaderType: Boolean = false,
    val data: Any
) : SectionEntry() {
    /**
     * Header state is fixed at construction; data holds either a header or an item payload.
     */
    override fun isHeader() = isHeaderType

}
