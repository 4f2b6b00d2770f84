/*
 * Drives a car rental flow: it loads the rental cars for a network, quotes and then places a
 * rental order, fetches two expense descriptions, and freezes, checks and unfreezes a fund. The
 * store list and order quote go into LiveData for observers. The other calls pass their result to
 * a caller's callback and show the error message as a toast on failure. getOrderInfo and
 * createOrder build the same parameter map, so the quote and the order match.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.DescBean
import com.telrodor.zcqc.business.model.OrderInfoBean
import com.telrodor.zcqc.business.model.StoreCarBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import unnamed.ResultState
import unnamed.showToast

class RentCarVM : BaseViewModel() {
    /**
     * Each getStoreList call replaces the value held here.
     */
    val storeList = MutableLiveData<ResultState<ArrayList<StoreCarBean>>>()
    val orderInfo = MutableLiveData<ResultState<OrderInfoBean>>()
    fun getStoreList(network_id: String) {
        request({ apiService.getRentalCarList(network_id) }, storeList, false)
    }

    fun getOrderInfo(
        rentalCarId: Int,
        takeSiteId: Int,
        returnSiteId: Int,
        startMillis: Long,
        endMillis: Long,
        useZcCoin: Boolean
    ) {
        // The map from setParams starts with the car id, and the other keys are added to it.
        val map = setParams("rental_car_id", rentalCarId.toString())
        map["take_site_id"] = takeSiteId.toString()
        map["return_site_id"] = returnSiteId.toString()
        // the server expects times in seconds
        map["rental_car_start"] = (startMillis / 1000).toString()
        // Integer division drops the milliseconds: 1700000000999 ms is sent as 1700000000.
        map["rental_car_end"] = (endMillis / 1000).toString()
        // The server gets 1 to use coins and 2 not to, never 0.
        map["use_zc_coin"] = if (useZcCoin) 1.toString() else 2.toString()
        request({ apiService.getRentalOrderDetail(map) }, orderInfo, true)
    }

    fun createOrder(
        rentalCarId: Int,
        takeSiteId: Int,
        returnSiteId: Int,
        startMillis: Long,
        endMillis: Long,
        zc_coin: String,
        useZcCoin: Boolean,
        block: () -> Unit
    ) {
        val map = setParams("rental_car_id", rentalCarId.toString())
        map["take_site_id"] = takeSiteId.toString()
        map["return_site_id"] = returnSiteId.toString()
        // the server expects times in seconds
        map["rental_car_start"] = (startMillis / 1000).toString()
        map["rental_car_end"] = (endMillis / 1000).toString()
        // zc_coin is sent as the caller gives it, unparsed.
        map["zc_coin"] = zc_coin
        map["use_zc_coin"] = if (useZcCoin) 1.toString() else 2.toString()
        // block gets no response data and runs only on success.
        request({ apiService.addRentalOrder(map) }, { block() }, { it.errorMsg.showToast() }, true)
    }

    fun getOrderTryBuyDesc(block: (DescBean) -> Unit) {
        request({ apiService.getLongRentalExpenseContent() }, { block(it) }, { it.errorMsg.showToast() })
    }

    fun getOrderFeeDesc(block: (DescBean) -> Unit) {
        request({ apiService.getRentalOrderExpenseContent() }, { block(it) }, { it.errorMsg.showToast() })
    }

    fun getFreezeOrder(block: (String, String) -> Unit) {
        // The order_number handed to block is the value checkFreeze later needs.
        request({ apiService.freezeFund() }, { block(it.ali_str, it.order_number) }, { it.errorMsg.showToast() }, true)
    }

    fun checkFreeze(orderNum: String, block: (Int) -> Unit) {
        val map = HashMap<String, String>()
        map["order_number"] = orderNum
        request({ apiService.checkFundFreezeStatus(map) }, { block(it.fund_freeze_status) }, { it.errorMsg.showToast() }, true)
    }

    fun unFreezeOrder() {
        // Both outcomes are ignored, so an unfreeze failure shows no toast.
        request({ apiService.unfreezeFund() }, {}, {}, false)
    }
}
