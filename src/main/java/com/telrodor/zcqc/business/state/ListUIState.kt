/*
 * Immutable result of one list load: success flag or error text, refresh, empty and paging flags,
 * and loaded items; only isSuccess must be given.
 */
package com.telrodor.zcqc.business.state

data class ListUIState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,      //是否需要刷新
    val isEmpty: Boolean = false,        //是否为空
    val hasMore: Boolean = false,        //加载更多
    val isFirstEmpty: Boolean = false,   //首次空数据
    val listData: ArrayList<T> = arrayListOf()
)
