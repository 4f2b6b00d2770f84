/*
 * Suspending request whose invocation calls apiService.getUserInviteQrcode and returns its
 * BaseResponse wrapping an ExtraBean.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.ExtraBean
import com.telrodor.zcqc.frame.network.BaseResponse
import com.telrodor.zcqc.frame.network.apiService

/** 用户邀请好友二维码 请求 */
class InviteQrcRequest {

    suspend operator fun invoke(): BaseResponse<ExtraBean> =
        apiService.getUserInviteQrcode()
}
