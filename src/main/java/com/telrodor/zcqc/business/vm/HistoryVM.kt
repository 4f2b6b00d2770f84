/*
 * Loads the user's browse history page by page and deletes single entries, both through request
 * calls whose success and failure lambdas report back. getData keeps a page counter across calls.
 * A refresh resets it to 1 and each successful load advances it, so a load-more call fetches the
 * page after the last one that succeeded.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.CollectCarBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.business.state.ListUIState
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.frame.widget.DoubleClick
import unnamed.showToast
import java.util.HashMap

class HistoryVM : BaseViewModel() {
    var listData: MutableLiveData<ListUIState<CollectCarBean>> = MutableLiveData()

    var page = 1

    fun delHistory(number: String, callback: () -> Unit) {
        // A repeated tap, as reported by DoubleClick, returns at once, so neither the request nor
        // the callback runs.
        if (DoubleClick.isDoubleClick) return
        val map = HashMap<String, String>()
        map["car_number"] = number
        // Deletion uses the same endpoint as adding history. Only the status value "2" marks it as
        // a delete.
        map["status"] = "2"
        request({ apiService.addBrowseHistory(map) }, {
            showToast("删除成功")
            callback()
        }, {
            showToast(it.errorMsg)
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
            // The flag is sent as "0" when isShowSale is true, and it is left out of the map
            // otherwise.
            map["isShowSale"] = "0"
        }
        request({ apiService.getBrowseHistoryList(map) }, {
            // The page advances only on success, so a failed load-more asks for the same page
            // again next time.
            page++
            listData.value =
                ListUIState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
        }, {
            // A failure leaves page unchanged and still passes isRefresh, so the observer can tell
            // which kind of load failed.
            listData.value =
                ListUIState(isSuccess = false, isRefresh = isRefresh, errMessage = it.errorMsg)
        })
    }

}
