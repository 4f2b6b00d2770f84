package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.CollectCarBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.base.ListState
import com.telrodor.zcqc.frame.ext.launchRequest
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.tools.CommonUtils
import unnamed.ToastUtils
import java.util.HashMap

/**
 * Holds one page cursor for the browse-history list; refresh resets it to 1 and only a successful
 * load advances it.
 */
class HistoryVM : BaseViewModel() {
    var listData: MutableLiveData<ListState<CollectCarBean>> = MutableLiveData()

    var page = 1

    fun delHistory(number: String, callback: () -> Unit) {
        // Repeated taps inside the fast-click window are dropped without a request or toast.
        if (CommonUtils.isFastClick()) return
        val map = HashMap<String, String>()
        map["car_number"] = number
        // Deletion goes through the add-history endpoint; status "2" is what marks the entry as a
        // delete.
        map["status"] = "2"
        launchRequest({ apiService.addBrowseHistory(map) }, {
            ToastUtils.showToast("删除成功")
            callback()
        }, {
            ToastUtils.showToast(it.errorMessage)
        })
    }

    /**
     * 我的-浏览历史
     */
    fun getData(isRefresh: Boolean, isShowSale: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        if (isShowSale) {
            map["isShowSale"] = "0"
        }
        launchRequest({ apiService.getBrowseHistoryList(map) }, {
            // Advanced only on success, so a failed load-more retries the same page.
            page++
            listData.value =
                ListState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isRefresh && it.isEmpty(),
                    dataList = it
                )
        }, {
            listData.value =
                ListState(isSuccess = false, isRefresh = isRefresh, error = it.errorMessage)
        })
    }

}
