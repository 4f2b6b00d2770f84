/*
 * Drives a home screen made of a two-column grid of car items, a header filled from home data, and
 * a horizontal filter strip. Refresh, load-more, filter taps and city events all call
 * viewModel.getDataNew, passing a first-page flag and the shared filterId. Results come back
 * through the selectData observer, which fills the grid, and the homeData observer, which fills
 * the header. Event-bus messages and click handlers change city, tab and login-bar state. initView
 * must run before lazyLoadData, because it builds the grid adapter that the skeletons and the load
 * service wrap.
 */
package com.telrodor.zcqc.business.page.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.kingja.loadsir.core.LoadService
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.AllCityBean
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.ConfigItem
import com.telrodor.zcqc.business.model.HomeBeanNew
import com.telrodor.zcqc.business.model.HomeSelectBean
import com.telrodor.zcqc.business.model.StoreBean
import com.telrodor.zcqc.business.page.adapter.FilterAdapter
import com.telrodor.zcqc.business.page.home.search.SearchActivity
import com.telrodor.zcqc.business.page.home.selling.BigSellingActivity
import com.telrodor.zcqc.business.page.rentcar.StoreListActivity
import com.telrodor.zcqc.business.vm.ConfigVM
import com.telrodor.zcqc.business.vm.HomeVM
import com.telrodor.zcqc.databinding.FragmentHomeBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.permissions.PermissionHelper
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.tools.NaviHelper
import unnamed.setTextColorRes
import unnamed.setTextValue
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.frame.widget.DoubleClick
import unnamed.postEvent
import unnamed.registerEventBus
import com.telrodor.zcqc.tools.ImageHelper
import com.telrodor.zcqc.frame.ext.showListData
import com.telrodor.zcqc.frame.ext.loadSirRegister
import com.telrodor.zcqc.frame.ext.dp2px

class HomeFragment : BaseFragment<HomeVM, FragmentHomeBinding>() {

    /**
     * Placeholder over the car grid, removed when the first selectData result arrives; it stays
     * null when skeletons are switched off.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * Placeholder for the filter strip, created only by showFilter after config loads.
     */
    private var filterSkeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * Placeholder for the header, removed by bindHomeData.
     */
    private var topSkeletonScreen: ViewSkeletonScreen? = null
    private var loadService: LoadService<Any>? = null
    /**
     * First entry of newSiteList, sent as the "data" parcelable when cl_show_near is clicked; it
     * stays null until home data brings a non-empty site list.
     */
    private var currentStore: StoreBean? = null
    /**
     * Wall-clock millis stored in onResume and read in onPause to measure time spent on screen.
     */
    private var resumeTime: Long = 0
    /**
     * Filter id passed to every getDataNew call; -1 means no filter chip is selected.
     */
    private var filterId: Int = -1

    /**
     * Starts as the NaviHelper default city and is replaced by updateCity; openCityList hands it
     * to the city chooser.
     */
    private var city: String = NaviHelper.getDefaultCity().name

    // 1 试驾 2 购车 3 特卖
    private var tabIndex = 1

    /**
     * Every selectData emission ends an ongoing pull-refresh and hides both list skeletons, so
     * they vanish after the first result. It then lets showListData fill the grid, using the given
     * text when the list is empty.
     */
    override fun createObserver() {
        viewModel.selectData.observe(this) { result ->
            if (mViewBind.refreshLayout.isRefreshing) {
                mViewBind.refreshLayout.finishRefresh()
            }
            skeletonScreen?.hide()
            filterSkeletonScreen?.hide()
            mViewBind.rvList.showListData(
                result,
                loadService,
                mViewBind.refreshLayout,
                "暂无车源数据～"
            )
        }

        val data = viewModel.homeData
        // Each homeData emission writes the total car count into the look-all button before
        // filling the rest of the header.
        data.observe(this) {
            mViewBind.header.tvLookAll.text = it.totalCar
            bindHomeData(it)
        }
    }

    /**
     * Registers this fragment so dealMsg receives events. The filter strip is built only when
     * loadConfig hands back a non-null config. initList must come before initSkeleton, because the
     * skeleton reads rvList.adapter, which only exists after setup.
     */
    override fun initView(savedInstanceState: Bundle?) {
        registerEventBus(this)
        BigScreenHelper.hideView(mViewBind.tvCity, mViewBind.vLine)
        CommonUtils.loadConfig {
            if (it != null) {
                showFilter()
            }
        }

        initList()
        initSkeleton()
    }

    /**
     * Asks for the location and then wraps rvList in a load-state service with an empty retry
     * block.
     */
    override fun lazyLoadData() {
        getLocation()
        loadService = loadSirRegister(mViewBind.rvList) { }
    }

    override fun clickView(view: View) {
        when (view.id) {
            R.id.cl_bar -> PageSwitchHelper.startActivity(requireContext(), SearchActivity::class.java)
            R.id.cl_show_near -> PageSwitchHelper.goShopDetail(requireActivity(), Bundle().also {
                it.putParcelable("data", currentStore)
            })
            R.id.tv_city -> {
                // DoubleClick debounces rapid taps. Both callbacks given to checkLocation open the
                // chooser, so it opens on either outcome.
                DoubleClick.checkDoubleClick {
                    if (AppConfig.isCityNeedPermission()) {
                        PermissionHelper.checkLocation(
                            requireActivity(),
                            { openCityList() },
                            { openCityList() }
                        )
                    } else {
                        openCityList()
                    }
                }
            }
            R.id.cl_show_sale, R.id.tv_more_sale -> {
                PageSwitchHelper.startActivity(requireContext(), BigSellingActivity::class.java)
            }
            R.id.tv_buy -> switchTab(2)
            R.id.cl_try_title -> switchTab(1)
            R.id.tv_sale -> switchTab(3)
            // Several ids only post a BaseEvent tag and leave the handling to other subscribers.
            R.id.tv_go_try -> postEvent(BaseEvent(101))
            R.id.tv_look_all -> postEvent(BaseEvent(101))
            R.id.tv_big_sale -> updateShowMode(false)
            R.id.ll_life -> postEvent(BaseEvent(225))
            R.id.tv_more_shop -> {
                // The store list opens with isTryBuy set to true and an empty cgb value.
                val bundle = Bundle().apply {
                    putBoolean("isTryBuy", true)
                    putString("cgb", "")
                }
                PageSwitchHelper.startActivity(requireActivity(), StoreListActivity::class.java, bundle)
            }
            R.id.tv_login -> postEvent(BaseEvent(237))
            else -> {}
        }
    }

    /**
     * Runs on the main thread because it touches views. Among subscribers on the same thread mode,
     * EventBus delivers to higher priority first.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun dealMsg(msg: BaseEvent) {
        when (msg.tag) {
            // Tag 206 carries an AllCityBean. The city is applied, the first page is reloaded with
            // the current filter, and tag 228 is posted onward.
            206 -> {
                val city = msg.data as AllCityBean
                updateCity(city.city)
                viewModel.getDataNew(true, filterId)
                postEvent(BaseEvent(228))
            }
            211 -> getLocation()
            500 -> {
                mViewBind.header.scp.reset()
            }
            // Tag 238 carries a Boolean, and true hides the login bar.
            238 -> {
                val show = msg.data as Boolean
                mViewBind.llLogin.visibility = if (show) View.GONE else View.VISIBLE
            }
            239 -> viewModel.getDataNew(true, filterId)
        }
    }

    /**
     * Shows the new city and resets the scp widget's default city. It does not reload data;
     * callers such as the 206 branch do that themselves.
     */
    fun updateCity(city: String) {
        this.city = city
        mViewBind.tvCity.setTextValue(this.city)
        mViewBind.header.scp.applyDefaultCity()
    }

    /**
     * Does nothing when the tab is already selected. For example, switchTab(2) from tab 1 shows
     * clBuy and hides clTry and clSale. tvBuy then gets the rounded white background while the
     * other two go transparent, and only tvBuy's text turns c_text; the others turn grey.
     */
    fun switchTab(index: Int) {
        if (tabIndex != index) {
            tabIndex = index
            mViewBind.header.clTry.visibility = if (tabIndex == 1) View.VISIBLE else View.GONE
            mViewBind.header.clBuy.visibility = if (tabIndex == 2) View.VISIBLE else View.GONE
            mViewBind.header.clSale.visibility = if (tabIndex == 3) View.VISIBLE else View.GONE
            when (index) {
                1 -> {
                    mViewBind.header.clTryTitle.setBackgroundResource(R.drawable.bg_top_corner_white)
                    mViewBind.header.tvBuy.setBackgroundColor(resources.getColor(R.color.trans))
                    mViewBind.header.tvSale.setBackgroundColor(resources.getColor(R.color.trans))
                }
                2 -> {
                    mViewBind.header.clTryTitle.setBackgroundColor(resources.getColor(R.color.trans))
                    mViewBind.header.tvSale.setBackgroundColor(resources.getColor(R.color.trans))
                    mViewBind.header.tvBuy.setBackgroundResource(R.drawable.bg_top_corner_white)
                }
                3 -> {
                    mViewBind.header.clTryTitle.setBackgroundColor(resources.getColor(R.color.trans))
                    mViewBind.header.tvSale.setBackgroundResource(R.drawable.bg_top_corner_white)
                    mViewBind.header.tvBuy.setBackgroundColor(resources.getColor(R.color.trans))
                }
            }
            mViewBind.header.tvTry.setTextColorRes(if (tabIndex == 1) R.color.c_text else R.color.c_787C80)
            mViewBind.header.tvBuy.setTextColorRes(if (tabIndex == 2) R.color.c_text else R.color.c_787C80)
            mViewBind.header.tvSale.setTextColorRes(if (tabIndex == 3) R.color.c_text else R.color.c_787C80)
        }
    }

    /**
     * With true, tvBigSale is highlighted, clShowNear is shown and clShowSale is hidden; false
     * reverses all of that. Within this class it is only called with false.
     */
    fun updateShowMode(bigMode: Boolean) {
        if (bigMode) {
            mViewBind.header.tvBigSale.setTextColor(resources.getColor(R.color.c_696D71))
            mViewBind.header.tvBigSale.setBackgroundResource(R.drawable.bg_roange_light)
        } else {
            mViewBind.header.tvBigSale.setTextColor(resources.getColor(R.color.c_text))
            mViewBind.header.tvBigSale.setBackgroundColor(resources.getColor(R.color.trans))
        }
        mViewBind.header.clShowNear.visibility = if (bigMode) View.VISIBLE else View.GONE
        mViewBind.header.clShowSale.visibility = if (bigMode) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // Integer division truncates to whole seconds. A pause 12.5 s after resume gives 12, so
        // sendPoint(2001, "12") is sent; a pause after 9.9 s gives 9, and nothing is sent.
        if ((System.currentTimeMillis() - resumeTime) / 1000 >= 10) {
            viewModel
                .sendPoint(
                    2001, ((System.currentTimeMillis() - resumeTime) / 1000).toString()
                )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports 3001 on each resume, then restarts the on-screen timer.
        viewModel.sendPoint(3001)
        resumeTime = System.currentTimeMillis()

        // The login bar is shown only on non-big screens, and only when needLogin(true) holds.
        if (!BigScreenHelper.isBigScreen()) {
            mViewBind.llLogin.visibility =
                if (CommonUtils.needLogin(true)) View.VISIBLE else View.GONE
        }

        // The update check runs only in the block that BigScreenHelper runs for big screens.
        BigScreenHelper.isBigScreen {
            ConfigVM().checkUpdate(requireActivity())
        }
    }

    private fun openCityList() {
        val bundle = Bundle()
        bundle.putString("city", city)
        PageSwitchHelper.goIndexChooseBar(requireContext(), bundle)
    }

    /**
     * When permission is required, the lookup runs only if location is granted, with request code
     * 1. A loading indicator covers the lookup in either branch. An empty result leaves the city
     * unchanged, and no data reload follows.
     */
    fun getLocation() {
        if (AppConfig.isLocationNeedPermission()) {
            PermissionHelper.runIfLocationGranted(requireActivity(), 1) {
                showLoading()
                NaviHelper.requestLocation {
                    if (it.isNotEmpty()) updateCity(it)
                    hideLoading()
                }
            }
        } else {
            showLoading()
            NaviHelper.requestLocation {
                if (it.isNotEmpty()) updateCity(it)
                hideLoading()
            }
        }
    }

    fun initList() {
        mViewBind.rvList.setHasFixedSize(true)
        // Sets up a two-column grid with 10 dp spacing. Binding and the clicks on root, cl_shop
        // and ll_bzb_enter are delegated to action objects that hold this fragment.
        mViewBind.rvList.grid(2).dividerSpace(10.dp2px(), DividerOrientation.GRID).setup {
            addType<HomeSelectBean>(R.layout.item_sample_car)
            onBind(BindCarItemAction(this@HomeFragment))
            onClick(R.id.root, R.id.cl_shop, R.id.ll_bzb_enter, block = ItemClickAction(this@HomeFragment))
        }
        // Big screens start the first load with refresh() and others with autoRefresh(); either
        // way the onRefresh block requests the first page.
        if (BigScreenHelper.isBigScreen()) {
            mViewBind.refreshLayout.onRefresh {
                viewModel.getDataNew(true, filterId)
            }
            mViewBind.refreshLayout.refresh()
        } else {
            mViewBind.refreshLayout.onRefresh {
                viewModel.getDataNew(true, filterId)
            }.autoRefresh()
        }
        // Load-more passes false so the view model fetches the next page with the same filter.
        mViewBind.refreshLayout.onLoadMore {
            viewModel.getDataNew(false, filterId)
        }
    }

    fun initSkeleton() {
        // Returning early leaves the skeleton fields null, so the later ?.hide() calls do nothing.
        if (AppConfig.isSkeletonOff()) return
        skeletonScreen = Skeleton.bind(mViewBind.rvList)
            .adapter(mViewBind.rvList.adapter)
            .load(R.layout.skeleton_item_home)
            .shimmer(false).show()

        topSkeletonScreen = Skeleton.bind(mViewBind.header.clTop)
            .load(R.layout.skeleton_home_top)
            .shimmer(false)
            .show()
    }

    /**
     * Only the first site is shown. When its image list is null or empty, the shop image view is
     * left unchanged. storeList is read as a single object with one name and address.
     */
    private fun bindHomeData(bean: HomeBeanNew) {
        topSkeletonScreen?.hide()
        if (bean.newSiteList != null && bean.newSiteList.size > 0) {
            currentStore = bean.newSiteList[0]
            currentStore?.let { shop ->
                mViewBind.header.tvTitleShop.text = shop.site_name
                mViewBind.header.tvAddressShop.text = shop.site_address
                if (shop.img != null && shop.img.size > 0) {
                    ImageHelper.showImage(mViewBind.header.ivPicShop, shop.img[0])
                }
            }

        }

        bean.storeList?.let {
            mViewBind.header.tvTitleSale.text = it.storeName
            mViewBind.header.tvAddressSale.text = it.address

            if (it.img != null && it.img.size > 0) {
                ImageHelper.showImage(mViewBind.header.ivPicSale, it.img[0])
            }
        }

    }

    /**
     * Builds the chips from the config's screen_type. Each selection stores the new filterId and
     * reloads the first page. The strip's skeleton is hidden later by the selectData observer.
     */
    private fun showFilter() {
        val data = CommonUtils.getConfig()
        setupFilterList(data?.screen_type) {
            filterId = it
            viewModel.getDataNew(true, filterId)
        }
        if (AppConfig.isSkeletonOff()) return
        filterSkeletonScreen = Skeleton.bind(mViewBind.rvFilter)
            .adapter(mViewBind.rvFilter.adapter)
            .load(R.layout.skeleton_item_filter)
            .shimmer(false).show()
    }

    /**
     * Lays out the strip horizontally with 6 dp gaps, then fills a FilterAdapter with the list,
     * which may be null.
     */
    fun setupFilterList(list: ArrayList<ConfigItem>?, block: (id: Int) -> Unit) {
        mViewBind.rvFilter.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mViewBind.rvFilter.dividerSpace(6.dp2px())
        val adapter = FilterAdapter(110, true)
        mViewBind.rvFilter.setHasFixedSize(true)
        mViewBind.rvFilter.adapter = adapter
        adapter.setList(list)
        // clicking the selected item again clears the selection
        var selectIndex = -1
        // selectIndex is a local captured by this listener, so it persists between taps. Tapping
        // item 2 calls block with item 2's id; tapping item 2 again sets -1 and calls block(-1);
        // tapping item 0 next selects item 0.
        adapter.setOnItemClickListener { _, _, position ->
            selectIndex = if (selectIndex == position) {
                -1
            } else {
                position
            }
            adapter.setSelectedPosition(selectIndex)
            // position equals selectIndex here whenever selectIndex is not -1, so indexing by
            // position reads the selected item.
            if (selectIndex == -1) block(-1) else block(adapter.data[position].id)
        }
    }
}
