/*
 * Success callback that discards the result value and simply runs the block.
 */
package com.telrodor.zcqc.business.vm

/** 处理注销结果，注销成功 */
class LogoffDeliver(private val block: () -> Unit) : (Any) -> Unit {

    override fun invoke(it: Any) {
        block()
    }
}
