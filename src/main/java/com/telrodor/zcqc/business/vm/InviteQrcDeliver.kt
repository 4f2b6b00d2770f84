/*
 * Success callback passing only the ExtraBean's qrcode_url string to the caller-supplied block.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.ExtraBean

/** 成功获取用户邀请码 */
class InviteQrcDeliver(private val block: (url: String) -> Unit) :
    (ExtraBean) -> Unit {

    override fun invoke(it: ExtraBean) {
        block(it.qrcode_url)
    }

}
