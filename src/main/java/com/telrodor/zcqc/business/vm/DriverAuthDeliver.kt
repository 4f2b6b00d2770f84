/*
 * Success callback that forwards the ExtraBean result unchanged to the caller-supplied block.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.ExtraBean

/** 发送认证状态 */
class DriverAuthDeliver(private val block: (result: ExtraBean) -> Unit) :
    (ExtraBean) -> Unit {

    override fun invoke(it: ExtraBean) {
        block(it)
    }
}
