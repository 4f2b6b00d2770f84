/*
 * Holds the common reply envelope around a typed payload and derives success from its status code,
 * reacting to a 401 on the way.
 */
package com.telrodor.zcqc.frame.network

import java.io.Serializable
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import unnamed.LoginState

data class BaseResponse<out T> (
    val toast_type: Int,
    val cnt: Int,
    val errorCode: Int,
    val code: Int,
    val data: T,
    val msg: String
) : Serializable {
    val isSuccess: Boolean
        get() : Boolean {
            // Each read with code 401 sets the logout flag and calls openLogin again, so reading
            // isSuccess twice triggers it twice, and the result is still false.
            if (code == 401) {
                /**
                 * 标记退出状态
                 */
                LoginState.logoutFlag = true
                /**
                 * 跳转到账号登录页面
                 */
                PageSwitchHelper.openLogin()
            }
            return code == 200
        }
}
