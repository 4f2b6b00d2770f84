/*
 * Loads paged car search results and recommended cars for the current city. getData builds a query
 * from filter params, sort order, the page counter and city code, then publishes filter data and a
 * list state. The page counter is reset on refresh and advanced after each successful load.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.CarFilterBean
import com.telrodor.zcqc.business.model.CarSampleBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.tools.NaviHelper
import com.telrodor.zcqc.business.state.ListUIState
import unnamed.showToast

class BuyCarVm : BaseViewModel() {

    var carSampleData = MutableLiveData<ListUIState<CarSampleBean>>()

    var filterData = MutableLiveData<CarFilterBean>()

    var selectedIds = arrayListOf<Int>()

    private var page = 1

    /**
     * 获取推荐车型
     */
    fun getRecommend(number: String, block: (ArrayList<CarSampleBean>) -> Unit) {
        val map = HashMap<String, String>()
        // The city code is always sent here, even when empty, unlike getData.
        map["city_gb"] = NaviHelper.getCurrentCity().cityCode
        if (number.isNotEmpty()) {
            map["car_number"] = number
        }
        request({ apiService.getHotCars(map) }, {
            block(it)
        }, { it.errorMsg.showToast() })
    }

    /**
     * @param isRefresh 是否是刷新
     * @param order //排序规则
     * @param params //筛选项param集合
     */
    fun getData(isRefresh: Boolean, order: Int = 1, params: HashMap<String, String>? = null) {
        // A refresh restarts from page 1, so a refresh success ends with page at 2.
        if (isRefresh) page = 1

        // 未携带筛选参数且为默认排序时 screen_type 为 0
        val map: HashMap<String, String> = params ?: HashMap()

        // For example, no params with order 2 still gives "1". When params is passed, these keys
        // are written into the caller's map.
        if ((map.size == 0) && order == 1) {
            map["screen_type"] = "0"
        } else {
            map["screen_type"] = "1"
        }

        map["sort_type"] = order.toString()
        map["page"] = page.toString()

        if (NaviHelper.getCurrentCity().cityCode.isNotEmpty()) {
            map["city_code"] = NaviHelper.getCurrentCity().cityCode
        }

        request(
            { apiService.getCarSearchItems(map) },
            {
                // This only advances on success, so a failed load requests the same page again.
                page++

                //赋值筛选数据
                filterData.value = it

                // An empty later page does not count as an empty state.
                val isEmpty = isRefresh && it.car_list.isEmpty()

                carSampleData.value = ListUIState(
                    true, isRefresh = isRefresh, isEmpty = isEmpty, listData = it.car_list)
            },
            {
                // The page is left unchanged here.
                carSampleData.value = ListUIState(false, it.errorMsg, isRefresh)
            })
    }
}
