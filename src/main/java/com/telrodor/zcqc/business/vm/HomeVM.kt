/*
 * Feeds the home screen from two index endpoints. getData posts a car sample list and the total
 * car count. getDataNew posts the whole home payload plus a selected list. Both functions share
 * one private page counter, which is reset on refresh and advanced on each success, so calling
 * both on one instance makes each continue from the other's page. Results are wrapped in
 * ListUIState with isRefresh set, so the observer knows whether to replace or append the list.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.CarSampleBean
import com.telrodor.zcqc.business.model.HomeBeanNew
import com.telrodor.zcqc.business.model.HomeSelectBean
import com.telrodor.zcqc.frame.StringLiveData
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.business.state.ListUIState
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.tools.NaviHelper
import java.util.HashMap

class HomeVM : BaseViewModel() {
    var carSampleData = MutableLiveData<ListUIState<CarSampleBean>>()
    var selectData = MutableLiveData<ListUIState<HomeSelectBean>>()

    var totalCar = StringLiveData()

    var homeData = MutableLiveData<HomeBeanNew>()

    private var page = 1

    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        request({ apiService.getHomeIndex(page) }, {
            page++
            totalCar.postValue(it.totalCar)
            // A null selectedList becomes an empty list, so isEmpty is true only when a refresh
            // returns no items.
            val list = it.selectedList ?: arrayListOf()
            carSampleData.value =
                ListUIState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isRefresh && list.isEmpty(),
                    listData = list
                )
        }, {
            carSampleData.value =
                ListUIState(isSuccess = false, isRefresh = isRefresh, errMessage = it.errorMsg)
        })
    }

    fun getDataNew(isRefresh: Boolean, screenType: Int = -1) {
        if (isRefresh) {
            page = 1
        }
        val map: HashMap<String, String> = setParams("page", page.toString(), true)
        // Only positive screen types are sent. The default of -1, and also 0, leave the filter
        // out.
        if (screenType > 0) {
            map["screenType"] = screenType.toString()
        }

        // The current city's code is preferred and the default city's code is the fallback. When
        // both codes are empty, no city_code is sent.
        if (NaviHelper.getCurrentCity().cityCode.isNotEmpty()) {
            map["city_code"] = NaviHelper.getCurrentCity().cityCode
        } else if (NaviHelper.getDefaultCity().cityCode.isNotEmpty()) {
            map["city_code"] = NaviHelper.getDefaultCity().cityCode
        }


        request({ apiService.getHomeIndexNew(map) }, {
            page++
            homeData.postValue(it)
            // A refresh takes getFixList(), with null turned into an empty list. A load-more takes
            // selectedList as it comes, and it may be null. Below, a null list counts as empty for
            // isEmpty and is replaced by an empty list in listData.
            val list = if (isRefresh) {
                it.getFixList() ?: arrayListOf()
            } else {
                it.selectedList
            }
            selectData.value =
                ListUIState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isRefresh && (list?.isEmpty() ?: true),
                    listData = list ?: arrayListOf()
                )
        }, {
            selectData.value =
                ListUIState(isSuccess = false, isRefresh = isRefresh, errMessage = it.errorMsg)
        })
    }

}
