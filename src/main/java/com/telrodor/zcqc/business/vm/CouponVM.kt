/*
 * Loads the user's coupon list in a single request with no page counter, and publishes success or
 * failure as a ListUIState on couponLiveData.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.CouponBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.business.state.ListUIState

class CouponVM : BaseViewModel() {

    var couponLiveData = MutableLiveData<ListUIState<CouponBean>>()

    fun getData(isRefresh: Boolean) {
        request({
            apiService.getUserCouponList()
        }, {
            couponLiveData.value =
                ListUIState(true, "", isRefresh, false, false, isRefresh && it.isEmpty(), it)
        }, {
            // The failure state passes no list argument, so ListUIState fills in that value.
            couponLiveData.value = ListUIState(false, it.errorMsg, isRefresh, false, false, false)
        })
    }
}
