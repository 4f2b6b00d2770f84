/*
 * Shows one store's detail page from a StoreBean passed in the intent extras under "data".
 * initData and onNewIntent both read that extra into the shared store field and then call
 * showStore, which fills the image banner with its page counter, the name, hours and address, and
 * a horizontal list of service images. The click handler reads the same field to call the store,
 * open navigation or open the store list.
 */
package com.telrodor.zcqc.business.page.tryandbuy.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.StoreBean
import com.telrodor.zcqc.business.page.adapter.CarBannerAdapter
import com.telrodor.zcqc.business.page.rentcar.StoreListActivity
import com.telrodor.zcqc.databinding.ActivityShopDetailBinding
import com.telrodor.zcqc.databinding.ItemShopServiceBinding
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.tools.NaviHelper
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.tools.ImageHelper
import com.telrodor.zcqc.frame.ext.dp2px

class ShopDetailActivity : CommonActivity<BaseViewModel, ActivityShopDetailBinding>() {
    /**
     * Stays null until the extras carry "data"; while it is null, showStore leaves the views as
     * laid out and the navigation click does nothing.
     */
    private var store: StoreBean? = null

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        fullTransBar()
        intent.extras?.let {
            // If there are no extras, store keeps its previous value and showStore still runs.
            store = it.getParcelable("data")
        }
        showStore()
        BigScreenHelper.hideView(mViewBind.tvPhone, mViewBind.tvNavi)
    }

    fun setupBanner(images: ArrayList<String>) {
        val adapter = CarBannerAdapter(this)
        mViewBind.bvp.apply {
            setAdapter(adapter)
            setLifecycleRegistry(lifecycle)
            onPause()
            create()
        }
        mViewBind.bvp.refreshData(images)
        // The counter is 1-based over the image count, e.g. with 3 images it starts at "1/3" and
        // selecting position 2 shows "3/3".
        mViewBind.tvIndex.text = "1/${images.size}"
        mViewBind.bvp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewBind.tvIndex.text = "${position + 1}/${images.size}"
            }
        })
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only a new intent with extras replaces the store and redraws; otherwise the page keeps
        // showing the current store.
        intent?.extras?.let {
            store = it.getParcelable("data")
            showStore()
        }
    }

    fun showStore() {
        store?.let { store ->
            setupBanner(store.img)
            mViewBind.tvName.text = store.site_name
            // Only the exact pair "00:00" and "24:00" gets the round-the-clock label; any other
            // pair, e.g. "09:00" and "18:00", is shown as the range "09:00~18:00".
            if ("00:00" == store.business_start && "24:00" == store.business_end) {
                mViewBind.tvTime.text = "24小时营业"
            } else {
                mViewBind.tvTime.text = "营业时间  ${store.business_start}~${store.business_end}"
            }
            mViewBind.tvAddress.text = store.site_address
            mViewBind.tvSubDesc.text = store.feature_serve_sub_title
            setupService(store.feature_serve_images)
        }
    }


    fun setupService(list: ArrayList<String>) {
        mViewBind.rvService.apply {
            // Spacing of 25 dp is converted to pixels, and assigning models replaces the whole
            // list on every call.
            linear(orientation = RecyclerView.HORIZONTAL).dividerSpace(25.dp2px()).setup {
                addType<String>(R.layout.item_shop_service)
                onBind {
                    val item = getModel<String>()
                    val binding = getBinding<ItemShopServiceBinding>()
                    ImageHelper.showImage(binding.root, item, 0)
                }
            }.models = list
        }
    }




    override fun clickView(v: View) {
        super.clickView(v)
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_try -> {
                PageSwitchHelper.goTryBuyList(this@ShopDetailActivity)
            }

            R.id.tv_phone -> {
                // With no store or no phone, an empty string is passed to callPhone.
                CommonUtils.callPhone((store?.site_phone ?: ""), this)
            }

            R.id.iv_navi, R.id.tv_navi -> {
                store?.let {
                    // Routes from the default city's coordinates to the store, with toLatlng given
                    // longitude before latitude.
                    NaviHelper.showNaviDialog(
                        this,
                        NaviHelper.getDefaultCity().getLatlng(),
                        NaviHelper.toLatlng(it.longitude, it.latitude),
                        toName = it.site_name
                    )
                }
            }

            R.id.tv_more -> {
                // Marks the store list as try-and-buy and passes this store's cgb, which is null
                // when no store was loaded.
                val bundle = Bundle().apply {
                    putBoolean("isTryBuy", true)
                    putString("cgb", store?.cgb)
                }
                PageSwitchHelper.startActivity(
                    this@ShopDetailActivity,
                    StoreListActivity::class.java,
                    bundle
                )
            }

        }
    }

}
