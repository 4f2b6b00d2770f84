/*
 * Wraps the two server calls of the service-choice screen. Each call builds a string map keyed by
 * order_number and runs it through request with a progress dialog. On failure it shows the error
 * message as a toast, and only on success does it hand the result to the caller's block.
 */
package com.telrodor.zcqc.business.page.tryandbuy.order

import com.telrodor.zcqc.business.model.OptionServiceBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import unnamed.showToast

class ServiceChooseModel : BaseViewModel() {
    /**
     * 获取预览合同
     */
    fun getPreview(orderNum: String, block: (String) -> Unit) {
        val map = HashMap<String, String>()
        map["order_number"] = orderNum
        request({
            apiService.signSecondYearRenewContract(map)
        }, {
            block(it.url)
        }, error = { it.errorMsg.showToast() }, isShowDialog = true)
    }

    /**
     * 提交选择的服务
     */
    fun getData(orderNumber: String, option: Int, block: (OptionServiceBean) -> Unit) {
        val map = HashMap<String, String>()
        map["order_number"] = orderNumber
        // The option number is sent as text, e.g. 3 becomes "3".
        map["option"] = option.toString()
        request({
            apiService.getSecondYearRenew(map)
        }, {
            block(it)
        }, error = { it.errorMsg.showToast() }, isShowDialog = true)
    }

}
