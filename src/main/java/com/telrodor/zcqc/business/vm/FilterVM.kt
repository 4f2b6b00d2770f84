/*
 * Fetches car-source filter options, scoping the query to the current city when one is set, then
 * passes the result to the callback or shows the error as a toast.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.CarFilterBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.tools.NaviHelper
import unnamed.showToast
import java.util.HashMap

class FilterVM : BaseViewModel() {

    /**
     * 车源条件筛选
     */
    fun loadFilterItems(
        map: HashMap<String, String>,
        callback: (CarFilterBean) -> Unit
    ) {
        // The caller's map is changed in place, so city_code stays in it after the call. An empty
        // city code leaves any existing city_code entry as it was.
        if (NaviHelper.getCurrentCity().cityCode.isNotEmpty()) {
            map["city_code"] = NaviHelper.getCurrentCity().cityCode
        }
        request(
            {
                apiService.getCarSearchItems(map)
            }, {
                callback(it)
            },
            {
                it.errorMsg.showToast()
            }
        )
    }


}
