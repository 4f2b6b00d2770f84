/*
 * Drives an order list and per-order actions for rental orders. Each action builds an
 * "order_number" parameter map, calls apiService through request, and passes the result to a
 * caller-supplied callback or shows the error message. getData pages through the order list and
 * publishes each load or failure to orderData as a ListUIState.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.CarProjectContract
import com.telrodor.zcqc.business.model.OrderBean
import com.telrodor.zcqc.business.model.ZCBZBSignStatus
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.business.state.ListUIState
import com.telrodor.zcqc.frame.ext.show

class OrderVM : BaseViewModel() {

    var orderData: MutableLiveData<ListUIState<OrderBean>> = MutableLiveData()

    /**
     * Next page to request; it resets to 1 on refresh and advances only after a successful load.
     */
    var page = 1

    /**
     * Hands the signing URL and the contract list to the caller; on failure, only the error
     * message is shown.
     */
    fun checkSignUrl(number: String, block: (String, List<CarProjectContract>) -> Unit) {
        val map = setParams("order_number", number)
        request({
            apiService.getLongRentalSignInfo(map)
        }, {
            block(it.signing_url, it.contrac_list)
        }, {
            it.errorMsg.show()
        }, true)
    }

    fun cancelOrder(number: String, block: () -> Unit) {
        val map = setParams("order_number", number)
        request({
            apiService.cancelRentalOrder(map)
        }, {
            block()
        }, {
            it.errorMsg.show()
        }, true)
    }


    /**
     * Reports true only when status is 1; a failed request also reports false, so the caller gets
     * a plain yes or no with no error shown.
     */
    fun checkContractSign(number: String, block: (Boolean) -> Unit) {
        val map = setParams("order_number", number)
        request({
            apiService.getContractBeenSigned(map)
        }, {
            block(it.status == 1)
        }, {
            block(false)
        }, true)
    }

    fun checkBZBStatus(number: String, block: (ZCBZBSignStatus) -> Unit) {
        val map = setParams("order_number", number)
        request({
            apiService.getBzbSignStatus(map)
        }, {
            block(it)
        }, {
            it.errorMsg.show()
        }, true)
    }


    fun getData(isRefresh: Boolean) {
        if (isRefresh) page = 1
        val map = HashMap<String, String>()
        map["page"] = page.toString()

        request({
            apiService.getRentalOrderList(map)
        }, {
            // Advancing before publishing lets the next non-refresh call fetch the following page,
            // e.g. a refresh loads page 1 and leaves page at 2.
            page += 1
            // The list counts as empty only on a refresh, so an empty later page does not mark the
            // whole list empty.
            orderData.value = ListUIState(
                true,
                isRefresh = isRefresh,
                isEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
        }, {
            orderData.value = ListUIState(
                false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg
            )
        })
    }

}
