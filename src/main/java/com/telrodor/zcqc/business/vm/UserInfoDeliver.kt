/*
 * Success callback that forwards the fetched UserBean unchanged to the caller-supplied block.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.UserBean

/** 返回用户信息 */
class UserInfoDeliver(private val block: (user: UserBean) -> Unit) :
    (UserBean) -> Unit {

    override fun invoke(it: UserBean) {
        block(it)
    }
}
