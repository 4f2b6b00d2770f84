/*
 * Fetches car maintenance data for a screen: hint texts are loaded once, cached in extraList and
 * handed to a callback, while a report looked up by number is published through reportLiveData.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.ExtraBean
import com.telrodor.zcqc.business.model.RepairReportBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import unnamed.ResultState
import unnamed.showToast

class ReportVM: BaseViewModel() {
    // 保存提示列表
    var extraList: ArrayList<ExtraBean>? = null
    val reportLiveData = MutableLiveData<ResultState<RepairReportBean>>()

    /**
     * 获取检测提示框的文字
     */
    fun getReportTis(block: (ArrayList<ExtraBean>) -> Unit) {
        // Copying to a local val lets the null check smart-cast the mutable field, and a cached
        // list skips the network call.
        val list = extraList
        if(list != null) {
            block(list)
            return
        }
        request({
            apiService.getCarMaintenanceText()
        }, {
            // Only a successful load is cached, so after an error the next call requests again.
            extraList = it
            block(it)
        }, error = {showToast(it.errorMsg)}, isShowDialog = true)
    }

    /**
     * 获取维保报告
     */
    fun getStoreList(number: String) {
        // The request body carries a single "number" key.
        val map = hashMapOf<String,String>().apply {
            put("number",number)
        }
        request({apiService.getCarMaintenanceInfo(map)}, reportLiveData, isShowDialog = false)
    }
}
