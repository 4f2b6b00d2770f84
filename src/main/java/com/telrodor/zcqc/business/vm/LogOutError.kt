package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.other.AppException

/** 处理退出结果，退出失败 */
val LogOutError: (AppException) -> Unit = {
}
