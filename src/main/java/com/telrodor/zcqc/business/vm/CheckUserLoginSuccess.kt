/*
 * Treats a successful user-info call as logged in, calling the callback with true.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.UserBean

private class CheckUserLoginSuccess(private val block: (Boolean) -> Unit) :
    Function1<UserBean, Unit> {
    override fun invoke(it: UserBean) {
        block(true)
    }
}
