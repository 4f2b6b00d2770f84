/*
 * Forwards the AuthOcrBean unchanged; the nullable callback type lets the error path send null.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.AuthOcrBean

private class GetAuthOcrSuccess(private val block: (AuthOcrBean?) -> Unit) :
    Function1<AuthOcrBean, Unit> {
    override fun invoke(it: AuthOcrBean) {
        block(it)
    }
}
