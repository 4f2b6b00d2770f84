/*
 * Loads a paged customer list filtered by a date range and an optional phone number, publishing
 * each success or error to customers, and saves a remark on a customer. The page counter is shared
 * between calls: a refresh sets it back to 1 and each successful load moves it forward, so the
 * first load should pass isRefresh = true.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.CoinDetailBean
import com.telrodor.zcqc.business.model.CustomerBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import unnamed.TimeUtils
import com.telrodor.zcqc.business.state.ListUIState
import unnamed.showToast
import java.util.HashMap

class CustomerVM : BaseViewModel(){

    var customers = MutableLiveData<ListUIState<CustomerBean>>()

    var coinDetail = MutableLiveData<CoinDetailBean>()

    /**
     * Next page to request. Only a successful load advances it, so after a failed load the same
     * page is requested again.
     */
    private var page = 1

    fun loadCustomers(
        isRefresh : Boolean,
        startDate: Long,
        endDate: Long,
        phone: String = ""
    ) {
        if (isRefresh) {
            page = 1
        }
        val hashMap = HashMap<String,String>()
        hashMap["page"] = page.toString()
        if (phone.isNotEmpty()) {
            hashMap["phone"] = phone
        }
        // an end date of today means "up to now", otherwise include the whole end day
        if (endDate == TimeUtils.getTimeMillis(System.currentTimeMillis())) {
            hashMap["endDate"] = (System.currentTimeMillis() / 1000L).toString()
        } else {
            // Dates are sent as whole seconds. For example, an endDate of 172,800,000 ms becomes
            // 172,800 + 86,400 = 259,200, which is one day after endDate.
            hashMap["endDate"] = (endDate / 1000L + 86400L).toString()
        }
        hashMap["startDate"] = (startDate / 1000L).toString()

        request(
            { apiService.getCustomerList(hashMap) },
            {
                ++page
                customers.value = ListUIState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
            },
            {
                customers.value = ListUIState(
                    false,
                    it.errorMsg,
                    isRefresh
                )
            }
        )
    }

    /**
     * The block runs only after the remark is saved; on failure the error text is shown as a toast
     * and the block is not called.
     */
    fun postRemark(id: String, text: String, block: () -> Unit) {
        val params = hashMapOf<String, String>()
        params["id"] = id
        params["remark"] = text

        request(
            {
                apiService.saveCustomerRemark(params)
            }, {
                block()
            },
            {
                it.errorMsg.showToast()
            }, true
        )
    }

}
