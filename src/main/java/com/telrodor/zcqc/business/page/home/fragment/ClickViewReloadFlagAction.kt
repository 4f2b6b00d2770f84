/*
 * Same as the no-argument reload, but ignores the Boolean it receives.
 */
package com.telrodor.zcqc.business.page.home.fragment

class ClickViewReloadFlagAction(private val homeFragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        homeFragment.setListeners()
    }
}
