/*
 * Success callback that ignores the response value and just runs the block.
 */
package com.telrodor.zcqc.business.vm

/** 处理退出结果，退出成功 */
class LogOutDeliver(private val block: () -> Unit) :
    (Any) -> Unit {

    override fun invoke(it: Any) {
        block()
    }
}
