/*
 * Implements a Boolean callback by forwarding each value to the private onToggle handler.
 */
package com.telrodor.zcqc.business.page.tryandbuy

internal object ClickToggleListener : (Boolean) -> Unit {
    private fun onToggle(enabled: Boolean) { }

    override fun invoke(p1: Boolean) {
        onToggle(p1)
    }
}
