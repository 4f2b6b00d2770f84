/*
 * Drives the car detail screen: getData fires the detail request into detail, adds the car number
 * to a browsing history kept in local storage, and, outside try-buy mode, loads related cars into
 * sampleList. putPKNumber and putShareLog make one-off server calls whose results go into none of
 * the LiveData fields.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrodor.zcqc.business.model.CarDetailBean
import com.telrodor.zcqc.business.model.CarSampleBean
import com.telrodor.zcqc.business.model.SaveHistoryBean
import com.telrodor.zcqc.frame.StringLiveData
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.kv
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.tools.CommonUtils
import unnamed.ResultState

/**
 * 车源详情VM
 */
class CarDetailVM : BaseViewModel() {

    val detail = MutableLiveData<ResultState<CarDetailBean>>()
    val sampleList = MutableLiveData<ArrayList<CarSampleBean>>()
    val shareLink = StringLiveData()
    val message = StringLiveData()

    /**
     * 详情
     */
    fun getData(number: String, isTryBuy: Boolean = false) {
        // The try-buy flag reaches the API as "1" or "0"; the request's result state is delivered
        // through detail.
        request({ apiService.getCarDesc(number, if (isTryBuy) "1" else "0") }, detail)
        //保存浏览历史
        saveHistory(number)
        // Try-buy views skip the related-cars request, so sampleList keeps its previous value.
        if (!isTryBuy) {
            //所有已看过车
            getAllSee(number)
        }
    }

    /**
     * 加入PK列表
     */
    fun putPKNumber(number: String, block: () -> Unit) {
        // The callback runs on both success and error, so the caller continues whether or not the
        // server saved the comparison.
        request(
            block = { apiService.saveCompareHistory(hashMapOf("car_number" to number, "status" to "1")) },
            isShowDialog = true,
            success = { block() },
            error = { block() })
    }

    fun putShareLog(number: String, shareUuid: String?) {
        // With no share id there is nothing to log, so no request is made.
        if (shareUuid.isNullOrEmpty()) {
            return
        }
        request(
            block = { apiService.logCarShareDetail(hashMapOf("number" to number, "share_uuid" to shareUuid)) },
            success = { },
        )
    }

    fun getAllSee(number: String) {
        request(
            block = { apiService.getAllSeeCars(number) },
            success = { sampleList.postValue(it) },
            error = { },
        )
    }

    /**
     * 保存浏览历史
     */
    fun saveHistory(number: String) {
        if (CommonUtils.needLogin(true)) {
            // The timestamp is in whole seconds, e.g. 12345 ms becomes 12.
            val historyBean = SaveHistoryBean(number, System.currentTimeMillis() / 1000)
            try {
                val saveHistory = kv().getString("saveHistory", "")
                var list =
                    Gson().fromJson<ArrayList<SaveHistoryBean>?>(
                        saveHistory,
                        object : TypeToken<ArrayList<SaveHistoryBean>>() {}.type
                    )
                // Gson returns null for an empty stored string, which is the case before any
                // history has been saved.
                if (list == null) list = ArrayList()
                // The newest entry goes first; earlier visits to the same number are kept, not
                // replaced.
                list.add(0, historyBean)
                kv().putString("saveHistory", Gson().toJson(list))
            } catch (e: Exception) {
            }
        }
    }
}
