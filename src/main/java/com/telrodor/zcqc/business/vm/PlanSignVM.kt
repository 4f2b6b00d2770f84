/*
 * Loads a long-rental signing plan into planLiveData and submits the chosen plan. The returned
 * signing URL and contract list are passed to a caller callback. Both calls key the request by
 * order number.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.CarProjectContract
import com.telrodor.zcqc.business.model.PlanSignBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import unnamed.ResultState
import unnamed.showToast

class PlanSignVM : BaseViewModel() {

    val planLiveData = MutableLiveData<ResultState<PlanSignBean>>()

    fun getPlan(number: String) {
        val params = hashMapOf("order_number" to number)
        // Leaves out the loading flag that signPlan sets to true.
        request(
            {
                apiService.getLongRentalSign(params)
            },
            planLiveData
        )
    }

    fun signPlan(
        number: String,
        planID: Int,
        block: (url: String, list: List<CarProjectContract>) -> Unit
    ) {
        val params = hashMapOf(
            "order_number" to number,
            "plan_id" to planID.toString()
        )
        request(
            {
                apiService.addLongRentalSignRecord(params)
            },
            {
                // On failure the error message is toasted instead, and block is not called.
                block(it.signing_url, it.contrac_list)
            },
            {
                it.errorMsg.showToast()
            },
            true
        )
    }
}
