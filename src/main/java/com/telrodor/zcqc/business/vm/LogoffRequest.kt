package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.BaseResponse
import com.telrodor.zcqc.frame.network.apiService

/** 注销登陆 请求 */
class LogoffRequest(private val map: HashMap<String, String>) {

    //执行仓库请求
    suspend operator fun invoke(): BaseResponse<Any> =
        apiService.logoff(map)
}
