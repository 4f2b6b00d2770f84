/*
 * Re-runs the fragment's setListeners whenever this no-argument callback fires.
 */
package com.telrodor.zcqc.business.page.home.fragment

class ClickViewReloadAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.setListeners()
    }
}
