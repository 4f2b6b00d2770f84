/*
 * Routes clicks on a home-list row by the clicked view's id: the car card opens its detail, the
 * shop block opens the list, and the entry block opens the intro screen.
 */
package com.telrodor.zcqc.business.page.home.fragment

import android.os.Bundle

import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.HomeSelectBean
import com.telrodor.zcqc.business.page.bzb.ZCBZBIntroActivity

import com.telrodor.zcqc.frame.utlis.PageSwitchHelper

class ItemClickAction(private val homeFragment: HomeFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, clickId: Int) {
        val data = holder.getModel<HomeSelectBean>()
        when (clickId) {
            R.id.root -> {
                val bundle = Bundle()
                // The detail screen gets the row's number under "data" plus a flag marking the
                // home list as its origin.
                bundle.putString("data", data.number)
                bundle.putBoolean("fromHomeTrybuy", true)
                PageSwitchHelper.goTryBuyCarDetail(homeFragment.requireActivity(), bundle)
            }
            // Shop clicks ignore the row's data, and any other id does nothing.
            R.id.cl_shop -> {
                PageSwitchHelper.goTryBuyList(homeFragment.requireActivity())
            }
            R.id.ll_bzb_enter -> {
                val bundle = Bundle()
                bundle.putString("data", "")
                PageSwitchHelper.startActivity(homeFragment.requireActivity(), ZCBZBIntroActivity::class.java, bundle)
            }
        }
    }
}
