package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.other.AppException
import unnamed.showToast

/** 处理认证异常信息 */
val DriverAuthError: (AppException) -> Unit = {
    it.errorMsg.showToast()
}
