/*
 * Suspending request whose invocation calls apiService.getUserInfo and returns the BaseResponse
 * wrapping a UserBean.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.UserBean
import com.telrodor.zcqc.frame.network.BaseResponse
import com.telrodor.zcqc.frame.network.apiService

/** 刷新用户信息 请求 */
class UserInfoRequest {

    suspend operator fun invoke(): BaseResponse<UserBean> =
        apiService.getUserInfo()
}
