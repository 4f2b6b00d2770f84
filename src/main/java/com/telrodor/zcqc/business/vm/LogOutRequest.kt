package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.BaseResponse
import com.telrodor.zcqc.frame.network.apiService

/** 退出登陆 请求 */
class LogOutRequest {

    //执行仓库请求
    suspend operator fun invoke(): BaseResponse<Any> =
        apiService.logout()
}
