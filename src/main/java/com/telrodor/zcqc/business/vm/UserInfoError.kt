package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.other.AppException
import unnamed.showToast

/** 刷新失败，展示异常信息 */
val UserInfoError: (AppException) -> Unit = {
    it.errorMsg.showToast()
}
