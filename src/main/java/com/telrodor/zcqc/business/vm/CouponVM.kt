package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.CouponBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.launchRequest
import com.telrodor.zcqc.frame.network.apiService
import unnamed.ListState

class CouponVM : BaseViewModel() {

    var couponLiveData = MutableLiveData<ListState<CouponBean>>()

    fun getData(isRefresh: Boolean) {
        // This request takes no page, so every call loads the full list; isRefresh only marks the
        // state and flags an empty result.
        launchRequest({
            apiService.getUserCouponList()
        }, {
            couponLiveData.value =
                ListState(true, null, isRefresh, false, false, isRefresh && it.isEmpty(), it)
        }, {
            couponLiveData.value = ListState(false, it.errorMsg, isRefresh, false, false, false, null)
        })
    }
}
