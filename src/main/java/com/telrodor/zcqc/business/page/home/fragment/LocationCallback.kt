/*
 * An empty city string skips the city update, but data always reloads.
 */
package com.telrodor.zcqc.business.page.home.fragment

class LocationCallback(private val homeFragment: HomeFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.isNotEmpty()) {
            homeFragment.updateCity(it)
        }
        homeFragment.loadData()
    }
}
