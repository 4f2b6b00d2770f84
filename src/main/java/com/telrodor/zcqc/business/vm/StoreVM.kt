/*
 * Fetches city lists and store lists for store pages. City lists go straight to a callback and are
 * kept in cities, while store lists are published through storeList for observers to read as a
 * ResultState.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.City
import com.telrodor.zcqc.business.model.StoreBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import unnamed.ResultState
import unnamed.showToast

class StoreVM : BaseViewModel() {
    val storeList = MutableLiveData<ResultState<ArrayList<StoreBean>>>()
    var cities = ArrayList<City>()

    /**
     * If the server returns an empty list, cities stays empty, so the next call asks the server
     * again. The cache ignores business, so a later call with the other flag value gets whichever
     * list was loaded first.
     */
    fun getStoreCity(business: Boolean = false, block: (ArrayList<City>) -> Unit) {
        // cities are only loaded once and then served from the cached list
        if (cities.size > 0) block.invoke(cities)
        else {
            val map = setParams("type", if (business) "2" else "1")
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

    fun getStoreList(cgb: String, business: Boolean = false) {
        val map = setParams("cgb", cgb)
        // business stores are requested without the city filter
        if (business) {
            map["business"] = "2"
            map.remove("cgb")
        }
        request({ apiService.getSiteList(map) }, storeList, true)
    }
}
