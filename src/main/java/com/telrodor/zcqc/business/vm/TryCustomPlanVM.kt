/*
 * Backs a custom trial plan flow: getSearchCar looks up a car for trial, getStoreCity loads the
 * type 2 city list once and caches it in cities, and startPlan submits the plan. On success each
 * request hands its parsed result to the caller's block, and on failure it shows the error message
 * as a toast. Only cities is kept here, so callers hold the other results themselves.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.CarVinBean
import com.telrodor.zcqc.business.model.City
import com.telrodor.zcqc.business.model.TrailCarBean
import com.telrodor.zcqc.business.model.TryBuyOrderBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import unnamed.showToast

class TryCustomPlanVM : BaseViewModel() {
    var cities = ArrayList<City>()

    /**
     * Sends the five inputs under the server's keys, so salePhone goes out as sale_phone.
     */
    fun getSearchCar(
        vin: String,
        car_city: String,
        register_time: String,
        mil: String,
        salePhone: String,
        block: (TrailCarBean) -> Unit
    ) {
        val map = HashMap<String, String>()
        map["vin"] = vin
        map["car_city"] = car_city
        map["register_time"] = register_time
        map["mil"] = mil
        map["sale_phone"] = salePhone

        System.out.println(map)

        request<TrailCarBean>(
            { apiService.selectTrialCar(map) },
            {
                block.invoke(it)
            },
            { it.errorMsg.showToast() },
            true)
    }


    /**
     * Always asks for type 2 cities. If the result is empty, cities stays empty and the next call
     * requests the list again.
     */
    fun getStoreCity(block: (ArrayList<City>) -> Unit) {
        // cities are only loaded once and then served from the cached list
        if (cities.size > 0) block.invoke(cities)
        else {
            val map = setParams("type", "2")
            request<ArrayList<City>>(
                { apiService.getSiteCities(map) },
                {
                    cities = it
                    block.invoke(cities)
                },
                { it.errorMsg.showToast() },
                true)
        }
    }

    fun startPlan(
        vin: String,
        cgb: String,
        time: String,
        mil: String,
        vinBean: CarVinBean,
        salePhone: String,
        block: (TryBuyOrderBean) -> Unit
    ) {
        val map = HashMap<String, String>()
        map["vin"] = vin
        // cgb is sent as car_city and time as register_time, the same keys that getSearchCar fills
        // from its own parameters.
        map["car_city"] = cgb
        map["register_time"] = time
        map["mil"] = mil
        map["brand_id"] = vinBean.brand_id.toString()
        map["series_id"] = vinBean.series_id.toString()
        map["model_id"] = vinBean.model_id.toString()
        map["info"] = vinBean.info
        // Here the phone number goes out as recphone, not as sale_phone as in getSearchCar.
        map["recphone"] = salePhone


        request<TryBuyOrderBean>(
            { apiService.getCustomTrialCarDetail(map) },
            {
                block.invoke(it)
            },
            { it.errorMsg.showToast() },
            true)

    }

}
