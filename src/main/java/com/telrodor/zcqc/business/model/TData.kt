/*
 * Pairs data of any type with a mutable current page number that starts at 1.
 */
package com.telrodor.zcqc.business.model

data class TData<T>(
    var curPage: Int = 1,
    var datas: T
)
