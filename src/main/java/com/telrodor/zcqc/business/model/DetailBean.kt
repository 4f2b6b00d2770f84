/*
 * Groups a mutable list of DetailItemBean rows under a title and an Int type.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

data class DetailBean(
    val list: ArrayList<DetailItemBean>,
    val title: String,
    val type: Int
)
