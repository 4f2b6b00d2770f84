/*
 * Singleton no-argument callback whose invoke does nothing at all.
 */
package com.telrodor.zcqc.business.page.home.fragment

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
