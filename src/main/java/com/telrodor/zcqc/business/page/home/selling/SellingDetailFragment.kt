/*
 * Renders one city's stores, parsed from the JSON string placed in its arguments under "data".
 * initData decodes the list into bigSellingList and then calls show. show sets up a vertical list
 * with one row layout per store. Each row fills in the name and address, builds an image banner
 * with a page counter, and wires a navigation button and a browse button.
 */
package com.telrodor.zcqc.business.page.home.selling

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.BigSellingBean
import com.telrodor.zcqc.business.page.adapter.CarBannerAdapter
import com.telrodor.zcqc.databinding.FragmentSellingDetailBinding
import com.telrodor.zcqc.databinding.ItemBigSaleBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.tools.NaviHelper
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper

class SellingDetailFragment : BaseFragment<BaseViewModel, FragmentSellingDetailBinding>() {
    /**
     * Stays null if there are no arguments or no "data" string, since Gson returns null for null
     * input. show then returns without touching the list.
     */
    private var bigSellingList: ArrayList<BigSellingBean>? = null

    /**
     * A TypeToken subclass keeps the generic element type at runtime, which Gson needs to build
     * BigSellingBean items rather than plain maps.
     */
    private class BigSellingListType : TypeToken<ArrayList<BigSellingBean>>()

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            val jsonData = bundle.getString("data")
            val token = BigSellingListType().type
            bigSellingList = Gson().fromJson(jsonData, token)
            show()

        }
    }

    fun show() {
        val list = bigSellingList ?: return
        mViewBind.rvList.linear().setup {
            addType<BigSellingBean> { R.layout.item_big_sale }
            onBind {
                val bindingVH = getBinding<ItemBigSaleBinding>()
                val itemBean = getModel<BigSellingBean>()
                bindingVH.tvName.text = itemBean.storeName
                bindingVH.tvAddress.text = itemBean.address
                val ignoreViewIds = arrayOf<View>(bindingVH.tvNavi)
                // Only big-screen builds hide tvNavi, as their other pages hide the phone and ask
                // buttons; elsewhere hideView does nothing and navigation stays.
                BigScreenHelper.hideView(*ignoreViewIds)

                // A new banner adapter is built on every bind and attached along with the fragment
                // lifecycle before create() is called, so both are in place when it runs.
                val bannerAdapter = CarBannerAdapter(requireActivity(), imageHeight = 207)
                bindingVH.bvp.setAdapter(bannerAdapter)
                bindingVH.bvp.setLifecycleRegistry(lifecycle)
                bindingVH.bvp.onPause()
                bindingVH.bvp.create()

                // With no image list, the banner is left empty and the counter text is not set in
                // this bind.
                itemBean.img?.run {
                    bindingVH.bvp.refreshData(this)
                    val size = this.size
                    // The counter is one-based: with 3 images, selecting page index 2 shows "3/3".
                    bindingVH.tvPosition.text = "1/$size"
                    bindingVH.bvp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            bindingVH.tvPosition.text = "${position + 1}/$size"
                        }
                    })
                }
            }
            R.id.tv_navi.onClick {
                val itemBean = getModel<BigSellingBean>()
                // Routes from the default city's coordinates to this store, and a null store name
                // becomes an empty destination name.
                NaviHelper.showNaviDialog(
                    requireContext(),
                    NaviHelper.getDefaultCity().getLatlng(),
                    itemBean.latlng,
                    toName = itemBean.storeName ?: ""
                )
            }
            R.id.tv_look.onClick {
                val itemBean = getModel<BigSellingBean>()
                PageSwitchHelper.goTryBuyList(requireActivity())
            }
        }.models = list
    }

    override fun initView() {

    }

    override fun clickView(v: View) {

    }

    override fun loadData() {
    }
}
