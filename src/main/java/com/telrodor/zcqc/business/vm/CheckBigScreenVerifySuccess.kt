/*
 * On a successful big-screen verify, forwards the received UserBean unchanged to the callback.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.UserBean

private class CheckBigScreenVerifySuccess(private val block: (UserBean) -> Unit) :
    Function1<UserBean, Unit> {
    override fun invoke(it: UserBean) {
        block(it)
    }
}
