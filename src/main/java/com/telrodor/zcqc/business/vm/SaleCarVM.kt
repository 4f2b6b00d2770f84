/*
 * Wraps three backend calls for the car-selling flow: listing evaluated cars, requesting a price
 * assessment from car details, and submitting a sale. Each method hands its API call to request
 * and reports the outcome only through the caller's callback. getCarAssess and saleCar build the
 * same base parameter map, so a key renamed in one should be renamed in the other.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.CarAssessBean
import com.telrodor.zcqc.business.model.ExtraBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.tools.NaviHelper
import unnamed.showToast

class SaleCarVM : BaseViewModel() {

    /**
     * showError defaults to false, so a failed list load shows nothing unless the caller opts in.
     */
    fun getAssessList(showError: Boolean = false, block: (ArrayList<CarAssessBean>) -> Unit) {
        request(block = {
            apiService.getEvaluateCarList()
        }, success = {
            block(it)
        }, error = {
            if (showError) it.errorMsg.showToast()
        })
    }

    fun getCarAssess(
        pickingCity: String, plateAddress: String, carType: String, registerTime: String, mil: String, colour: String, saleCity: String,
        block: (ExtraBean?) -> Unit
    ) {
        val map = HashMap<String, String>()
        // gpsCity and pickingCity are sent only when non-empty; every other field is always sent,
        // even as an empty string.
        if (NaviHelper.getDefaultCity().cityCode.isNotEmpty())
            map["gpsCity"] = NaviHelper.getDefaultCity().cityCode
        if (pickingCity.isNotEmpty())
            map["pickingCity"] = pickingCity
        map["plate_address"] = plateAddress
        map["car_type"] = carType
        map["register_time"] = registerTime
        map["mil"] = mil
        map["colour"] = colour
        map["saleCity"] = saleCity
        // On failure the message is toasted and block receives null, so callers must handle a
        // missing result.
        request(block = {
            apiService.evaluateCar(map)
        }, success = {
            block(it)
        }, error = {
            it.errorMsg.showToast()
            block(null)
        })
    }

    fun saleCar(
        pickingCity: String, plateAddress: String, carType: String, registerTime: String, mil: String, colour: String, saleCity: String,
        evaluateId: Int, evaluateType: Int, assessPrice: String = "",
        block: (Boolean) -> Unit
    ) {
        val map = HashMap<String, String>()
        if (NaviHelper.getDefaultCity().cityCode.isNotEmpty())
            map["gpsCity"] = NaviHelper.getDefaultCity().cityCode
        if (pickingCity.isNotEmpty())
            map["pickingCity"] = pickingCity
        map["plate_address"] = plateAddress
        map["car_type"] = carType
        map["register_time"] = registerTime
        map["mil"] = mil
        map["colour"] = colour
        map["saleCity"] = saleCity
        map["evaluate_type"] = evaluateType.toString()
        // evaluate_id is sent only for evaluateType 2; for any other type the evaluateId argument
        // is dropped.
        if (evaluateType == 2)
            map["evaluate_id"] = evaluateId.toString()
        // strip ASCII and full-width thousands separators from the price
        map["evaluate_car_price"] = assessPrice.replace(",", "").replace("，", "")
        // block gets true on success and false on failure, with false delivered before the error
        // toast.
        request(block = {
            apiService.submitSaleCar(map)
        }, success = {
            block(true)
        }, error = {
            block(false)
            it.errorMsg.showToast()
        })
    }
}
