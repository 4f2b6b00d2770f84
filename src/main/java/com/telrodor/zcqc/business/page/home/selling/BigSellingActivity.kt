/*
 * Shows stores grouped by city, with one swipeable tab page per city. On start it sets up the bar,
 * sends a tracking point and asks the view model for data. The observer set in createObserver
 * either toasts the error or builds one SellingDetailFragment per city. Each fragment gets its
 * city's stores as JSON, and the fragments are bound to the pager and tab row.
 */
package com.telrodor.zcqc.business.page.home.selling

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.SellingStoreBean
import com.telrodor.zcqc.business.page.home.BigSellingPageAdapter
import com.telrodor.zcqc.databinding.ActicityBigSellingBinding
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.ext.parseState
import com.telrodor.zcqc.business.vm.BigSellingVM
import unnamed.applyTabStyle
import unnamed.showToast
import com.telrodor.zcqc.business.widget.TabBarHelper

class BigSellingActivity : CommonActivity<BigSellingVM, ActicityBigSellingBinding>() {
    override fun createObserver() {
        viewModel.sellingData.observe(this) { resultState ->
            parseState(resultState, {
                showStoreCities(it)
            }, {
                it.errorMsg.toString().showToast()
            })
        }
    }

    override fun clickView(v: View) {
        super.clickView(v)
        if (v.id == R.id.iv_back) {
            finish()
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        initBar()
        viewModel.sendPoint(1004)
        // The response arrives through sellingData, observed in createObserver, which calls
        // showStoreCities on success.
        viewModel.getData()
    }

    private fun showStoreCities(sellingStoreBean: SellingStoreBean) {
        // A missing city list returns here and an empty one fails the size check below, so in both
        // cases the pager and tabs stay unset.
        val storeCityList = sellingStoreBean.store_city_list ?: return

        if (storeCityList.size > 0) {
            val fragments = arrayListOf<Fragment>()
            for (cityBean in storeCityList) {
                val selling = SellingDetailFragment()
                val bundle = Bundle()
                // Each page gets only its own city's store list, serialized to JSON under the
                // "data" key that SellingDetailFragment parses back.
                bundle.putString("data", Gson().toJson(cityBean.list))
                selling.arguments = bundle
                fragments.add(selling)
            }
            val adapter = BigSellingPageAdapter(this, fragments)
            mViewBind.viewPager.adapter = adapter
            // Setting the limit to the fragment count keeps every page alive: with 4 cities, all 4
            // fragments stay built while swiping.
            mViewBind.viewPager.offscreenPageLimit = fragments.size
            // With autoRefresh false and smoothScroll true, this callback runs once per position
            // when attach() creates the tabs, giving each tab a custom view titled with that
            // city's name.
            TabLayoutMediator(mViewBind.tab, mViewBind.viewPager, false, true) { tab, position ->
                tab.customView = TabBarHelper.getTabView(this, storeCityList[position].city, 16f, R.color.c_text)
                // The first tab starts out selected
                if (position == 0) {
                    TabBarHelper.updateTabTextView(
                        this@BigSellingActivity,
                        tab,
                        true,
                        indicatorShape = R.drawable.bg_corner_black
                    )
                }
            }.attach()

            mViewBind.tab.applyTabStyle()
            // This listener is registered after attach(), so the first tab's initial look comes
            // from the mediator callback above. Later changes restyle the newly selected tab and
            // the one being left.
            mViewBind.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        TabBarHelper.updateTabTextView(
                            this@BigSellingActivity,
                            tab,
                            true,
                            selectColor = R.color.c_text,
                            indicatorShape = R.drawable.bg_corner_black
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        TabBarHelper.updateTabTextView(
                            this@BigSellingActivity,
                            tab,
                            false,
                            unColor = R.color.c_text
                        )
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }
    }
}
