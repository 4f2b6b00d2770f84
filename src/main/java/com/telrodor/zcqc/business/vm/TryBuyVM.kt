/*
 * Loads paged trial-car listings and places or looks up trial-purchase orders through apiService,
 * with each call routed through request. The listing call keeps a page counter. It posts the first
 * page's full response to trialCar and each page's items to carSampleList as a ListUIState. The
 * other calls pass their result to a callback supplied by the caller and show a toast when they
 * fail. Three of these callbacks also take a Boolean, so the caller hears about failure as well as
 * success.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.CarSampleBean
import com.telrodor.zcqc.business.model.CarVinBean
import com.telrodor.zcqc.business.model.City
import com.telrodor.zcqc.business.model.ExtraBean
import com.telrodor.zcqc.business.model.TrialCarBean
import com.telrodor.zcqc.business.model.TryBuyOrderBean
import com.telrodor.zcqc.business.model.TryCarCiyBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.business.state.ListUIState
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.frame.network.other.AppException
import unnamed.showToast

class TryBuyVM : BaseViewModel() {
    var carSampleList = MutableLiveData<ListUIState<CarSampleBean>>()
    var trialCar = MutableLiveData<TrialCarBean>()
    /**
     * Holds the next page to request. It is reset to 1 on refresh and advanced only in the success
     * branch, so a failed load asks for the same page again next time.
     */
    private var page = 1
    fun getTrialCarList(isRefresh: Boolean, sortType: Int, screenType: Int = -1) {
        if (isRefresh) {
            page = 1
        }
        val map = setParams("page", page.toString(), true)
        // The filters are sent only when positive. With the default screenType of -1, or a
        // sortType of 0, that key is left out of the map.
        if (screenType > 0){
            map["screenType"] = screenType.toString()
        }
        if (sortType > 0){
            map["sortType"] = sortType.toString()
        }
        request({
            apiService.getTrialCarList(map)
        }, {
            page++
            if (isRefresh){
                // Only a refresh response updates trialCar, so loading later pages leaves it
                // unchanged.
                trialCar.postValue(it)
            }
            // A null selectedList is treated as an empty list.
            var list = it.selectedList ?: arrayListOf()
            // isEmpty is true only for a refresh. For example, if page 3 comes back with no items,
            // it is still reported with isEmpty false.
            val isEmpty = isRefresh && list.isEmpty()
            carSampleList.value =
                ListUIState(
                    isSuccess = true, isRefresh = isRefresh,
                    isEmpty = isEmpty, listData = list
                )
        }, {
            // A failure keeps isRefresh, so the observer can tell whether a refresh or a later
            // page failed.
            carSampleList.value =
                ListUIState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg
                )
        })
    }

    fun getTryBuyOrder(
        trailID: String,
        block: (TryBuyOrderBean) -> Unit
    ) {
        val map = setParams("zc_trial_car_id", trailID)
        request({
            apiService.getLongRentalDetail(map)
        }, {
            block(it)
        }, {
            showToast(it.errorMsg)
        }, true)
    }
    fun lookTryBuyOrder(
        orderNumber: String,
        block: (TryBuyOrderBean) -> Unit
    ) {
        val map = setParams("order_number", orderNumber)
        request({
            apiService.getLongRentalListDetail(map)
        }, {
            block(it)
        }, {
            showToast(it.errorMsg)
        }, true)
    }
    fun fetchPhone2City(
        phone: String,
        block: (Boolean, TryCarCiyBean?) -> Unit
    ) {
        val map = setParams("recphone", phone)
        request({
            apiService.getLongRentalDetailCity(map)
        }, {
            block(true, it)
        }, {
            showToast(it.errorMsg)
            // The callback also receives false with a null result, so the caller can handle the
            // failure.
            block(false, null)
        }, true)
    }

    fun createTryBuyOrder(
        trailID: String,
        cgb: String,
        referral_code: String,
        city: City?,
        block: (Boolean, ExtraBean?) -> Unit
    ) {
        val map = setParams("zc_trial_car_id", trailID)
        map["cgb"] = cgb
        // The license province and city keys are added only when a city is given.
        if (city != null) {
            map["license_pgb"] = city.pgb
            map["license_cgb"] = city.cgb
        }
        // An empty referral_code is left out of the request.
        if (referral_code.isNotEmpty()) {
            map["referral_code"] = referral_code
        }
        request({
            apiService.addLongRentalOrder(map)
        }, {
            block(true, it)
        }, {
            showToast(it.errorMsg)
            block(false, null)
        }, true)
    }

    fun createCustomTryBuyOrder(
        trailID: String,
        cgb: String,
        referral_code: String,
        city: City?,
        carCity:String,
        vin:String,
        time:String,
        mil:String,
        vinBean: CarVinBean,
        block: (Boolean, ExtraBean?) -> Unit
    ) {
        // The custom order starts its map from cgb and then adds the car's VIN, city, registration
        // time, mileage and model details.
        val map = setParams("cgb", cgb)
        if (city != null) {
            map["license_pgb"] = city.pgb
            map["license_cgb"] = city.cgb
        }
        if (referral_code.isNotEmpty()) {
            map["referral_code"] = referral_code
        }
        map["vin"] = vin
        map["car_city"] = carCity
        map["register_time"] = time
        map["mil"] = mil
        // The numeric ids from vinBean are sent as strings, while info is passed as it is.
        map["brand_id"] = vinBean.brand_id.toString()
        map["series_id"] = vinBean.series_id.toString()
        map["model_id"] = vinBean.model_id.toString()
        map["info"] = vinBean.info

        request({
            apiService.addCustomTrialCar(map)
        }, {
            block(true, it)
        }, {
            showToast(it.errorMsg)
            block(false, null)
        }, true)
    }
}
