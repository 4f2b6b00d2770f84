/*
 * Loads pages of the article list through request and publishes each result or error as a
 * ListUIState in listData. page tracks the next page to fetch.
 */
package com.telrodor.zcqc.business.page.test

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.MyData
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.business.state.ListUIState

class TestListVM : BaseViewModel() {

    var listData = MutableLiveData<ListUIState<MyData>>()

    //当前页码，从1开始
    private var page = 1

    //加载列表数据，isRefresh 表示是否为刷新
    fun loadData(isRefresh: Boolean) {
        // A refresh restarts at page 1. page advances only on success, so a failed load retries
        // the same page next time.
        if (isRefresh) page = 1
        request({ apiService.getArticleList(page) }, {
            page++
            listData.value = ListUIState(
                isSuccess = true,
                isRefresh = isRefresh,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
        }, {
            listData.value = ListUIState(false, it.errorMsg, isRefresh)
        })
    }

    fun loadPagedData() {
        // Only the first page is reported as a refresh, and isFirstEmpty is true only when the
        // first page is empty.
        val isFirstPage = page == 1
        // page is not reset here, so each call after a success fetches the following page.
        request({ apiService.getArticleListPaged(page) }, {
            page++
            listData.value = ListUIState(
                isSuccess = true,
                isRefresh = isFirstPage,
                isFirstEmpty = isFirstPage && it.datas.isEmpty(),
                listData = it.datas
            )
        }, {
            listData.value = ListUIState(false, it.errorMsg, false)
        })
    }
}
