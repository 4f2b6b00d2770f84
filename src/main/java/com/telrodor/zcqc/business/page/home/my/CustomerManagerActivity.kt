/*
 * Hosts two tabs, income and customers, in a ViewPager2 linked to a TabLayout. TabBarHelper draws
 * each tab's custom view and restyles it on selection. The sellingData observer reacts only to
 * failures, by showing a toast. initData2 builds the bar and then the tabs. The back icon closes
 * the screen.
 */
package com.telrodor.zcqc.business.page.home.my

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.page.home.BigSellingPageAdapter
import com.telrodor.zcqc.business.vm.BigSellingVM
import com.telrodor.zcqc.databinding.ActivityCustomManagerBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.ext.parseState
import unnamed.applyTabStyle
import com.telrodor.zcqc.business.widget.TabBarHelper
import unnamed.showToast

class CustomerManagerActivity : CommonActivity<BigSellingVM, ActivityCustomManagerBinding>() {

    val titleList = arrayListOf("我的收入", "我的客户")


    override fun createObserver() {
        // The success branch is empty, so only the error path of parseState has a visible effect.
        viewModel.sellingData.observe(this) { resultState ->
            parseState(resultState, {

            }, {
                it.errorMsg.showToast()
            })
        }
    }

    override fun clickView(v: View) {
        // The base handler runs before the back-button check.
        super.clickView(v)
        when (v.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun initData2(bundle: Bundle?) {
        initBar()
        initTabs()
    }

    fun initTabs() {
        // The fragment order must match titleList, because the mediator labels the tab at position
        // i with titleList[i].
        val list = arrayListOf<BaseFragment<*, *>>(MyTakeinFragment(), MyCustomerFragment())
        val adapter = BigSellingPageAdapter(this, list)
        mViewBind.viewPager.adapter = adapter
        // With a limit equal to the page count (2), both pages stay created, so switching tabs
        // does not rebuild them.
        mViewBind.viewPager.offscreenPageLimit = list.size
        // autoRefresh false keeps the tabs from being rebuilt when the adapter data changes, and
        // smoothScroll true animates page changes on tab clicks.
        TabLayoutMediator(mViewBind.tab, mViewBind.viewPager, false, true) { tab, position ->
            tab.customView = TabBarHelper.getTabView(this, titleList[position], 16f)
            // The selection listener is added only after attach, so the initially selected first
            // tab would never be styled without this direct call.
            if (position == 0) {
                TabBarHelper.updateTabTextView(this, tab, true, indicatorShape = R.drawable.bg_tab_indicator_2)
            }
        }.attach()
        mViewBind.tab.applyTabStyle()
        mViewBind.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    TabBarHelper.updateTabTextView(
                        this@CustomerManagerActivity, tab, true,
                        unColor = R.color.c_787C80,
                        indicatorShape = R.drawable.bg_tab_indicator_2
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    TabBarHelper.updateTabTextView(
                        this@CustomerManagerActivity, tab, false,
                        unColor = R.color.c_787C80,
                        indicatorShape = R.drawable.bg_tab_indicator_2
                    )
                }
            }

            // Tapping the current tab again has no effect.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
}
