/*
 * Loads pages of collected cars and of compare history through apiService, and publishes each
 * result as a ListUIState on its own LiveData. It can also set whether a car is collected. Both
 * list loaders read and advance the same page counter.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.CollectCarBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.business.state.ListUIState
import com.telrodor.zcqc.frame.widget.DoubleClick
import unnamed.showToast

class CollectVM:BaseViewModel() {

    var dataLiveData = MutableLiveData<ListUIState<CollectCarBean>>()
    var compareLiveData = MutableLiveData<ListUIState<CollectCarBean>>()
    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after success, so a
     * failed load asks for the same page again.
     */
    var page = 1
    fun getData(isRefresh: Boolean,isShowSale:Boolean=false) {
        if (isRefresh) {
            page = 1
        }

        val map = HashMap<String, String>()
        map["page"] = page.toString()
        if(isShowSale){
            // The key is sent only when isShowSale is true.
            map["isShowSale"] = "0"
        }

        request({
            apiService.getCollectCarList(map)
        },{
            // The sixth ListUIState argument is true only when a refresh comes back empty, for
            // example page 1 with no items.
            page++
            dataLiveData.value = ListUIState(true, "", isRefresh, false, false, isRefresh && it.isEmpty(), it)
        },{
            dataLiveData.value = ListUIState(false, it.errorMsg, isRefresh, false, false, false, arrayListOf())
        })
    }

    fun getCompareData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        request({
            apiService.getCompareHistoryList(map)
        }, {
            page++
            compareLiveData.value = ListUIState(true, "", isRefresh, false, false, isRefresh && it.isEmpty(), it)
        }, {
            compareLiveData.value = ListUIState(false, it.errorMsg, isRefresh, false, false, false, arrayListOf())
        })
    }


    fun changeCollectStatus(number: String, isCollect: Boolean,callback:()->Unit) {
        // A detected double click returns before any request, so callback never runs.
        if (DoubleClick.isDoubleClick)
            return

        val map = HashMap<String, String>()
        map["car_number"] = number
        // status is "1" to collect and "0" to cancel.
        map["status"] = if (isCollect) "1" else "0"
        request({
            apiService.checkCarCollected(map)
        },{
            (if (isCollect) "收藏成功" else "已取消").showToast()
            // callback runs only on success, after the toast.
            callback()
        },{
            it.errorMsg.showToast()
        })
    }


}
