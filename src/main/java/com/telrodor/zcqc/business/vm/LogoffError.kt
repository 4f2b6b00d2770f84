package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.other.AppException
import unnamed.showToast

/** 处理注销结果，注销失败 */
val LogoffError: (AppException) -> Unit = {
    it.errorMsg.showToast()
}
