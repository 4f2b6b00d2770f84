/*
 * Lets the user pick a rental store from a list loaded by StoreVM and hand it back to the caller,
 * or, in try-buy mode, browse nearby stores instead. initData reads the launch extras, sets up the
 * screen and adapter, then requests the list. The storeList observer then chooses which row starts
 * out selected. The observer, row clicks and findStoreIndex keep selectedStore and the adapter's
 * selected position in step, and the confirm button returns selectedStore as the "data"
 * parcelable.
 */
package com.telrodor.zcqc.business.page.rentcar

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.City
import com.telrodor.zcqc.business.model.StoreBean
import com.telrodor.zcqc.business.vm.StoreVM
import com.telrodor.zcqc.databinding.ActivityStoreListBinding
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.ext.parseState
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.tools.DialogHelper
import com.telrodor.zcqc.tools.NaviHelper
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.frame.ext.init
import unnamed.showToast

class StoreListActivity : CommonActivity<StoreVM, ActivityStoreListBinding>() {

    /**
     * Set from the "isTryBuy" extra; when true, rows open store details, nothing is preselected,
     * and confirm goes to the try-buy list.
     */
    private var tryBuy = false
    private var takeSiteId = 0
    private var returnSiteId = 0
    private var selectedStore: StoreBean? = null

    private val adapter = StoreListAdapter()

    /**
     * Read from the "data" extra, default true; when true the city picker is shown and the
     * adapter's take label is hidden.
     */
    private var showCity = true
    private var cgb = ""
    /**
     * Only the first successful load in city mode preselects takeSiteId; later loads, started from
     * the city dialog, select row 0 instead.
     */
    private var firstFlag = true

    override fun createObserver() {
        viewModel.storeList.observe(this) { result ->
            parseState(result, {
                // An empty result shows the empty view, clears the list and selectedStore, and
                // returns early.
                if (it.isEmpty()) {
                    mViewBind.llEmpty.visibility = View.VISIBLE
                    selectedStore = null
                    adapter.setList(it)
                    return@parseState
                }
                mViewBind.llEmpty.visibility = View.GONE
                // Cleared before a row is chosen because findStoreIndex sets it as a side effect;
                // if no id matches, it stays null and index -1 highlights nothing.
                selectedStore = null
                if (tryBuy) {
                } else if (showCity) {
                    if (firstFlag) {
                        firstFlag = false
                        adapter.setSelectedPosition(findStoreIndex(takeSiteId, it))
                    } else {
                        // For example, after another city is picked, the first store of the new
                        // list becomes both highlighted and selected.
                        selectedStore = it[0]
                        adapter.setSelectedPosition(0)
                    }
                } else {
                    // Without a positive return site id nothing is preselected, so the user must
                    // tap a row before confirming.
                    if (returnSiteId > 0)
                        adapter.setSelectedPosition(findStoreIndex(returnSiteId, it))
                }
                adapter.setList(it)
            }, {
                it.errorMsg.showToast()
            })
        }
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.ll_city -> {
                viewModel.getStoreCity {
                    showStoreCityDialog(it)
                }
            }

            R.id.tv_sure -> {
                if (tryBuy) {
                    PageSwitchHelper.goTryBuyList(this)
                    return
                }
                if (selectedStore == null) {
                    "请先选择站点".showToast()
                    return
                }
                finishWithStore(selectedStore!!)
            }
        }
    }

    /**
     * Returns the store to the caller under the "data" key with RESULT_OK and closes this screen.
     */
    private fun finishWithStore(it: StoreBean) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("data", it)
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The dialog opens with the cgb from the launch extras; picking a city shows its name and
     * reloads its stores, which reaches the observer's non-first branch.
     */
    private fun showStoreCityDialog(it: ArrayList<City>) {
        DialogHelper.showCitySelectDialog(this, cgb, it) { item ->
            mViewBind.tvCity.text = item.cgb_name
            viewModel.getStoreList(item.cgb)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initBar()
        mViewBind.bar.showTitle("网点列表") {
            finish()
        }
        mViewBind.rvList.init(adapter, null)

        // In try-buy mode a tapped row opens that store's details; otherwise it becomes the
        // selection that confirm returns.
        adapter.setOnItemClickListener { _, _, position ->
            if (tryBuy) {
                val bundle = Bundle()
                bundle.putParcelable("data", adapter.data[position])
                PageSwitchHelper.goShopDetail(this, bundle)
            } else {
                selectedStore = adapter.data[position]
                adapter.setSelectedPosition(position)
            }
        }
        adapter.addChildClickViewIds(R.id.tv_distance, R.id.tv_phone)
        adapter.setOnItemChildClickListener { _, view, position ->
            val store = adapter.data[position]
            when (view.id) {
                R.id.tv_distance -> {
                    // Route navigation and phone calls are skipped on big screens; otherwise the
                    // driving route starts from the default city's coordinates.
                    if (BigScreenHelper.isBigScreen())
                        return@setOnItemChildClickListener
                    NaviHelper.openAmapRoute(
                        this,
                        NaviHelper.getDefaultCity().getLatlng(),
                        end = NaviHelper.toLatlng(store.longitude, store.latitude),
                        tname = store.site_name, mode = NaviHelper.MODE_DRIVING
                    )
                }

                R.id.tv_phone -> {
                    if (BigScreenHelper.isBigScreen())
                        return@setOnItemChildClickListener
                    CommonUtils.callPhone(store.site_phone, this)
                }
            }
        }
        // Called last so the adapter and its listeners exist before the extras configure them and
        // the list request starts.
        initData()
    }

    fun initData() {
        val bundle = intent.extras
        bundle?.let {
            showCity = bundle.getBoolean("data", true)
            tryBuy = bundle.getBoolean("isTryBuy",false)
            cgb = bundle.getString("cgb", "")
            takeSiteId = bundle.getInt("take_site_id", 0)
            returnSiteId = bundle.getInt("return_site_id", 0)
            val city = bundle.getString("city", "")
            if (tryBuy) {
                mViewBind.llCity.visibility = View.GONE
                mViewBind.tvSure.text = "去选车"
                mViewBind.bar.setText("附近门店")
            } else {
                mViewBind.tvCity.text = city
                mViewBind.llCity.visibility =
                    if (showCity) View.VISIBLE else View.GONE
                // Only a positive take site id is passed on; the adapter then labels the row whose
                // id matches it.
                if (takeSiteId > 0)
                    adapter.setTakeSiteId(takeSiteId)
                if (showCity)
                    adapter.hideTakeButton()
            }
        }
        viewModel.getStoreList(cgb, tryBuy)
    }

    /**
     * Returns the index of the last store whose id equals siteId, or -1, and puts that store in
     * selectedStore. For example, siteId 7 in ids [3, 7, 9] gives 1.
     */
    private fun findStoreIndex(
        siteId: Int,
        data: ArrayList<StoreBean>
    ): Int {
        var index = -1
        data.forEachIndexed { _index, item ->
            if (siteId == item.id) {
                index = _index
                selectedStore = item
            }
        }
        return index
    }
}
