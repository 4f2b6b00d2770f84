/*
 * Wraps a read-only list of items; equality compares the list's elements in order.
 */
package com.telrodor.zcqc.business.model

data class MyContractBean(
    val contrac_list: List<MyContractItemBean>
)
