/*
 * Loads paged coin income and coin detail lists into LiveData and runs withdrawals through
 * request. Both list loaders share one page counter. A refresh resets that counter to 1, and each
 * successful load advances it. Both loaders write to the same coinDetail and coinList holders, so
 * running both on one instance mixes their paging.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.CoinDetailBean
import com.telrodor.zcqc.business.model.CoinItemBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.business.state.ListUIState
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.frame.network.other.AppException
import unnamed.showToast

class CoinVM : BaseViewModel() {


    /**
     * Each value records success, whether it came from a refresh, the page items, or an error
     * message.
     */
    var coinList = MutableLiveData<ListUIState<CoinItemBean>>()

    /**
     * 当前页码
     */
    private var page = 1


    var coinDetail = MutableLiveData<CoinDetailBean>()

    /**
     * date 为毫秒，提交时换算为秒
     */
    fun getCoiIn(isRefresh: Boolean, date: Long = -1L) {
        if (isRefresh) {
            page = 1
        }
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        // Integer division truncates, so the default -1 is sent as "0", and 1700000000123 ms is
        // sent as "1700000000".
        params["date"] = (date / 1000).toString()
        request(
            { apiService.getCoinIncome(params) },
            {
                // The page advances only on success, so a failed load retries the same page next
                // time.
                page++
                coinDetail.value = it
                // isEmpty is set only when a refresh returns no items. An empty later page just
                // appends nothing.
                coinList.value = ListUIState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = (isRefresh && it.list.isEmpty()),
                    listData = it.list
                )

            },
            {
                // The page stays the same, and the earlier coinDetail is kept.
                coinList.value = ListUIState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                )
            }
        )
    }

    /**
     * Follows the same paging flow as getCoiIn but sends no date. It moves the same shared page
     * counter.
     */
    fun getCoinDetail(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        request(
            { apiService.getCoinDetail(params) },
            {
                page++
                coinDetail.value = it
                coinList.value = ListUIState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = (isRefresh && it.list.isEmpty()),
                    listData = it.list
                )
            },
            {
                coinList.value = ListUIState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                )
            }
        )
    }

    /**
     * 提币
     */
    fun withDrawCoin(block: () -> Unit) {
        request(
            { apiService.withdrawCoin() },
            {
                // The callback runs only on success. On failure the error is only shown as a
                // toast.
                block.invoke()
            },
            {
                showToast(it.errorMsg)
            },
            isShowDialog = true
        )
    }

}
