/*
 * Holds a string map of request parameters and, when invoked from a coroutine, sends it through
 * apiService.authRentalUser.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.ExtraBean
import com.telrodor.zcqc.frame.network.BaseResponse
import com.telrodor.zcqc.frame.network.apiService

/** 司机认证 请求 */
class DriverAuthRequest(private val map: HashMap<String, String>) {

    suspend operator fun invoke(): BaseResponse<ExtraBean> =
        apiService.authRentalUser(map)
}
