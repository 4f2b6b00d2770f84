package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.other.AppException
import unnamed.showToast

/** 获取失败，展示异常信息 */
val InviteQrcError: (AppException) -> Unit = {
    it.errorMsg.showToast()
}
