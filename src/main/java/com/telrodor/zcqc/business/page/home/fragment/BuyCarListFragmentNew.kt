/*
 * Shows a refreshable list of cars with a filter bar (sort, brand, price, more filters) and a row
 * of removable filter chips. Every selected filter is kept as a ConfigItem in filterList, and each
 * list request turns that list into query parameters through FilterSearchUtils.getParametersMap.
 * Filter changes come from popups, dialogs and EventBus messages; each one updates filterList,
 * syncs the chip row and tab colours, then starts a refresh. Results come back through the view
 * model's carSampleData to onListLoaded, which decides between the list, the empty view and a
 * recommendation block. onResume and onPause bracket the time spent on the page for reporting.
 */
package com.telrodor.zcqc.business.page.home.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.AllCityBean
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.CarSampleBean
import com.telrodor.zcqc.business.model.ConfigItem
import com.telrodor.zcqc.business.model.SearchItemBean
import com.telrodor.zcqc.business.page.adapter.CarListAdapter
import com.telrodor.zcqc.business.page.adapter.FilterSelectItemAdapter
import com.telrodor.zcqc.business.page.dialog.CarBrandSeriesTypeDialog
import com.telrodor.zcqc.business.page.dialog.MoreFilterDialogNew
import com.telrodor.zcqc.business.page.home.search.SearchActivity
import com.telrodor.zcqc.business.vm.BuyCarVm
import com.telrodor.zcqc.business.vm.CarVM
import com.telrodor.zcqc.business.widget.pop.MyPricePopNew
import com.telrodor.zcqc.business.widget.pop.MySortPop
import com.telrodor.zcqc.databinding.FragmentBuyCarListBinding
import com.telrodor.zcqc.databinding.ItemTryBuyListBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.permissions.PermissionHelper
import com.telrodor.zcqc.tools.NaviHelper
import unnamed.setActivatedState
import unnamed.setEndDrawable
import unnamed.setTextValue
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.frame.widget.DoubleClick
import com.telrodor.zcqc.tools.FilterSearchUtils
import com.telrodor.zcqc.business.state.ListUIState
import unnamed.AppConfig
import com.telrodor.zcqc.frame.ext.showListData
import unnamed.registerEventBus
import com.telrodor.zcqc.frame.ext.init
import com.telrodor.zcqc.business.widget.showTryBuyList

class BuyCarListFragmentNew : BaseFragment<BuyCarVm, FragmentBuyCarListBinding>() {
    /**
     * Both popups are created on first use in clickView or showPricePop and then reused, so they
     * keep their own state between openings.
     */
    private var sortPop: MySortPop? = null
    private var pricePop: MyPricePopNew? = null

    /**
     * Set in onResume and read in onPause to measure how long the page stayed in front.
     */
    private var pageStartTime = 0L

    private val carListAdapter by lazy {
        CarListAdapter()
    }
    private val carVm by lazy {
        CarVM()
    }

    /**
     * Only the sort popup changes this value, setting it to the selected position, and it is
     * passed unchanged to every getData call.
     */
    private var pageNum = 1
    private val moreFilterDialog by lazy {
        MoreFilterDialogNew(requireActivity())
    }

    private val brandDialog by lazy {
        CarBrandSeriesTypeDialog(requireContext(), false, true)
    }


    /**
     * Shows filterList as removable chips; handleFilterRemove is wired to its delete icon in
     * initData.
     */
    private val filterSelectAdapter = FilterSelectItemAdapter()
    /**
     * Holds every active filter. The code tells entries apart by tag: the price popup's item has
     * tag 2, the brand dialog's has 1, search results use 8 or 9, and event 102 uses 10.
     */
    private var filterList = ArrayList<ConfigItem>()

    /**
     * Only clicks on the chip's delete icon act. deleteItem returns a list that replaces
     * filterList. refreshFilterViews must run before the scan below, because it reloads the
     * adapter, so the scan sees the chips as they are after the removal. The "more" tab is not
     * reset here.
     */
    private fun handleFilterRemove(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_del) {
            val item = filterSelectAdapter.data[position]
            filterList = FilterSearchUtils.deleteItem(item, filterList)
            refreshFilterViews()
            var isPriceSelect = false
            var isBrandSelect = false

            // 更新 UI 状态（筛选栏颜色等）
            filterSelectAdapter.data.forEach {
                // If no tag 2 or tag 1 chip is left, the price or brand tab returns to the grey,
                // inactive look. A remaining chip of the same tag keeps its tab highlighted.
                if (it.tag == 2) {
                    isPriceSelect = true // 价格
                } else if (it.tag == 1) {
                    isBrandSelect = true // 品牌
                }
            }
            if (!isPriceSelect) {
                mViewBind.tvPrice.setActivatedState(false)
                mViewBind.tvPrice.setEndDrawable(R.mipmap.icon_arrow_down_gary)
                mViewBind.tvPrice.setTextColor(resources.getColor(R.color.c_AAAEB2))
            }
            if (!isBrandSelect) {
                mViewBind.tvBrand.setTextColor(resources.getColor(R.color.c_AAAEB2))
                mViewBind.tvBrand.setEndDrawable(R.mipmap.icon_arrow_down_gary)
                mViewBind.tvBrand.setActivatedState(false)
            }
        }
    }

    /**
     * Pushes filterList into the chip adapter and shows the chip row and clear-all icon only while
     * filters exist. Every caller in this class uses the default, so a refresh is always started.
     */
    private fun refreshFilterViews(refreshList: Boolean = true) {
        filterSelectAdapter.setList(filterList)
        filterSelectAdapter.notifyDataSetChanged()
        mViewBind.rvFilter.isVisible = filterList.isNotEmpty()
        mViewBind.ivDelete.isGone = filterList.isEmpty()
        if (refreshList){
            mViewBind.refreshLayout.autoRefresh()
        }
    }




    /**
     * Used for both the main list and the recommendation list, so both bind CarSampleBean rows the
     * same way and open the car detail page with the row's number under the "data" key.
     */
    private fun setupRecyclerView(view: RecyclerView) {
        view.linear().setup {
            addType<CarSampleBean>(R.layout.item_try_buy_list)
            onBind {
                getBinding<ItemTryBuyListBinding>().apply {
                    showTryBuyList(this, getModel())
                }
            }
            onClick(R.id.cl_try_buy, block = {
                getModelOrNull<CarSampleBean>()?.let {
                    val bundle = Bundle()
                    bundle.putString("data", it.number)
                    PageSwitchHelper.goCarDetail(requireActivity(), bundle)
                }
            })
        }
    }

    /**
     * Asks for recommendations, passing the numbers of the cars already listed. An empty result
     * hides the block; otherwise it fills rvRecommend.
     */
    private fun showHot() {
        viewModel.getRecommend(getSelectedNumbers()) {
            if (it.isEmpty()) {
                mViewBind.llShowHot.isGone = true
            } else {
                mViewBind.llShowHot.isVisible = true
                mViewBind.rvRecommend.models = it
            }
        }

    }


    private fun showPricePop() {
        if (pricePop == null) {
            pricePop = MyPricePopNew(requireActivity())
        }
        // The popup gets the view model's selectedIds and the current tag 2 item so it can show
        // what is already chosen, and it is anchored under the sort bar.
        pricePop!!.showAt(
            viewModel.selectedIds, FilterSearchUtils.getItemFormTag(2, filterList),
            mViewBind.llSort
        ) { reselect, data ->
            if (reselect) {
                // Only a reselect changes anything. A null result resets the price tab's look but
                // leaves filterList and the list as they are.
                if (data != null) {
                    // 更新价格标签
                    FilterSearchUtils.checkItem(data, filterList)
                    refreshFilterViews()
                    // 更新 UI 状态
                    mViewBind.tvPrice.setEndDrawable(R.mipmap.icon_arrow_down_black)
                    mViewBind.tvPrice.setTextColor(resources.getColor(R.color.c_text))
                    mViewBind.tvPrice.setActivatedState(true)
                } else {
                    mViewBind.tvPrice.setActivatedState(false)
                    mViewBind.tvPrice.setEndDrawable(R.mipmap.icon_arrow_down_gary)
                    mViewBind.tvPrice.setTextColor(resources.getColor(R.color.c_AAAEB2))
                }
            }
        }
    }

    override fun initView() {
        // The fragment is the lifecycle owner here, so results are delivered only while it is
        // active.
        viewModel.carSampleData.observe(this) {
            onListLoaded(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registered before anything else so that city, search and filter events sent while the
        // page is built are not missed.
        registerEventBus(this)
        mViewBind.rvFilter.init(
            filterSelectAdapter,
            null,
            layoutManger = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        )
        filterSelectAdapter.addChildClickViewIds(R.id.iv_del)
        filterSelectAdapter.setOnItemChildClickListener { adapter, view, position ->
            handleFilterRemove(adapter, view, position)
        }
        // Sets up the refresh callbacks and starts the first load. It must run after the chip
        // adapter is ready, because the refresh reads filterList.
        initList()
        BigScreenHelper.hideView(mViewBind.tvCityBuy, mViewBind.vLine, mViewBind.tvPk)
    }

    override fun loadData() {
        updateCityText()
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.ll_all -> {
                if (sortPop == null) {
                    sortPop = MySortPop(requireActivity())
                }
                mViewBind.tvSort.setEndDrawable(R.mipmap.icon_arrow_black_top)
                // The arrow points up while the popup is open and is set back to down in the
                // callback. Position 0 only restores the arrow; a position above 0 becomes the
                // sort label and pageNum, then the list reloads.
                sortPop!!.showDropDown(mViewBind.llSort) { position, text ->
                    mViewBind.tvSort.setEndDrawable(R.mipmap.icon_arrow_down_black)
                    if (position > 0) {
                        mViewBind.tvSort.text = text
                        pageNum = position
                        mViewBind.refreshLayout.autoRefresh()
                    }
                }
            }
            R.id.tv_city_buy -> {
                // The tap is reported, then city selection opens. When the config needs location
                // permission, both callbacks of checkLocation navigate, so the permission result
                // never blocks the city page.
                DoubleClick.checkDoubleClick {
                    viewModel.sendPoint(1005)
                    if (AppConfig.isCityNeedPermission()) {
                        PermissionHelper.checkLocation(
                            requireActivity(),
                            {
                                navigateToCitySelect()
                            },
                            {
                                navigateToCitySelect()
                            })
                    } else {
                        navigateToCitySelect()
                    }
                }

            }

            R.id.ll_brand -> {
                // Builds a tag 1 filter from the chosen name (empty if null) and the brand and
                // series ids read back from the dialog, then hands it to checkItem together with
                // filterList.
                brandDialog.show { name, _ ->
                    mViewBind.tvBrand.setTextColor(resources.getColor(R.color.c_text))
                    mViewBind.tvBrand.setEndDrawable(R.mipmap.icon_arrow_down_black)
                    mViewBind.tvBrand.setActivatedState(true)
                    val item = ConfigItem(
                        -1,
                        name ?: "",
                        brand_id = brandDialog.brandId,
                        series_id = brandDialog.seriesId,
                        tag = 1
                    )
                    FilterSearchUtils.checkItem(item, filterList)
                    refreshFilterViews()
                }
            }

            R.id.ll_price -> {
                showPricePop()
            }


            R.id.ll_more -> {
                // The dialog gets the current filter config and filterList, and its result
                // replaces every filter through applyFilters.
                moreFilterDialog.showDialog(
                    viewModel.filterData.value, filterList
                ) {
                    applyFilters(it)
                }
            }

            R.id.tv_pk -> {
                PageSwitchHelper.openPkCar(requireContext())
            }
            R.id.iv_delete -> {
                clearFilters()
            }

            R.id.banner_plan -> {
                PageSwitchHelper.openFragmentActivity(requireActivity(), 247)
            }

            R.id.cl_bar_buy -> {
                PageSwitchHelper.startActivity(requireActivity(), SearchActivity::class.java)
            }
        }
    }


    /**
     * Runs on the main thread, since every branch touches views. Priority 100 places it ahead of
     * lower-priority subscribers to BaseEvent.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun dealMsg(msg: BaseEvent) {
        when (msg.tag) {
            206 -> {
                // Event 206 carries an AllCityBean. The city label is updated and data is
                // requested straight from the view model, without going through the refresh
                // layout.
                val data = msg.data as AllCityBean
                mViewBind.tvCityBuy.setTextValue(data.city)
                carListAdapter.setList(null)
                viewModel.getData(true, pageNum, FilterSearchUtils.getParametersMap(filterList))
            }


            210 -> {
                clearFilters()
            }

            208 -> {
                applySearchItem(msg.data as SearchItemBean)
            }

            211 -> {
                updateCityText()
            }

            239 -> {
                viewModel.getData(true, pageNum, FilterSearchUtils.getParametersMap(filterList))
            }

            // Event 102 replaces all filters with a single tag 10 chip. Its label comes from
            // msg.data, which must be a String or the cast throws, and its store_id comes from
            // msg.msg.
            102 -> {
                resetTabColors()
                filterList.clear()
                filterList.add(
                    ConfigItem(
                        -1,
                        msg.data as String,
                        store_id = msg.msg,
                        tag = 10
                    )
                )
                filterSelectAdapter.setList(filterList)
                filterSelectAdapter.notifyDataSetChanged()
                mViewBind.rvFilter.isVisible = true
                mViewBind.ivDelete.isVisible = true
                mViewBind.refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Resets all three tabs, empties filterList and the chips, then reloads with no filter
     * parameters.
     */
    private fun clearFilters() {
        resetTabColors()
        filterList.clear()
        filterSelectAdapter.setList(null)
        mViewBind.rvFilter.isVisible = false
        mViewBind.ivDelete.isVisible = false
        mViewBind.refreshLayout.autoRefresh()
    }

    fun navigateToCitySelect() {
        val bundle = Bundle()
        bundle.putString("city", mViewBind.tvCityBuy.text.toString())
        PageSwitchHelper.goIndexChooseBar(requireActivity(), bundle)
    }

    override fun onPause() {
        super.onPause()
        // Whole seconds are counted by integer division. Example: a visit of 12.5 s sends "12",
        // while 9.9 s gives 9 and sends nothing.
        if ((System.currentTimeMillis() - pageStartTime) / 1000 >= 10) {
            viewModel.sendPoint(
                2002,
                ((System.currentTimeMillis() - pageStartTime) / 1000).toString()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendPoint(3003)
        // Reset on every resume, so each visit is timed on its own.
        pageStartTime = System.currentTimeMillis()
    }

    /**
     * Copies the dialog's items into the existing filterList object instead of keeping the
     * dialog's list. The price and brand tabs are then re-derived from whether a tag 2 or tag 1
     * item is present.
     */
    private fun applyFilters(list: ArrayList<ConfigItem>) {
        filterList.clear()
        list.forEach { filterList.add(it) }
        if (FilterSearchUtils.getItemFormTag(2, filterList) != null) {
            mViewBind.tvPrice.setEndDrawable(R.mipmap.icon_arrow_down_black)
            mViewBind.tvPrice.setTextColor(resources.getColor(R.color.c_text))
            mViewBind.tvPrice.setActivatedState(true)
        } else {
            mViewBind.tvPrice.setActivatedState(false)
            mViewBind.tvPrice.setEndDrawable(R.mipmap.icon_arrow_down_gary)
            mViewBind.tvPrice.setTextColor(resources.getColor(R.color.c_AAAEB2))
        }

        if (FilterSearchUtils.getItemFormTag(1, filterList) == null) {
            mViewBind.tvBrand.setTextColor(resources.getColor(R.color.c_AAAEB2))
            mViewBind.tvBrand.setEndDrawable(R.mipmap.icon_arrow_down_gary)
            mViewBind.tvBrand.setActivatedState(false)
        } else {
            mViewBind.tvBrand.setTextColor(resources.getColor(R.color.c_text))
            mViewBind.tvBrand.setEndDrawable(R.mipmap.icon_arrow_down_black)
            mViewBind.tvBrand.setActivatedState(true)
        }

        // The "more" tab is highlighted whenever any filter exists, whatever its tag.
        if (filterList.isNotEmpty()) {
            mViewBind.rvFilter.isVisible = true
            mViewBind.ivDelete.isVisible = true
            mViewBind.tvMore.setActivatedState(true)
            mViewBind.tvMore.setEndDrawable(R.mipmap.icon_filter_yes)
            mViewBind.tvMore.setTextColor(resources.getColor(R.color.c_text))
        } else {
            mViewBind.rvFilter.isVisible = false
            mViewBind.ivDelete.isVisible = false
            mViewBind.tvMore.setActivatedState(false)
            mViewBind.tvMore.setEndDrawable(R.mipmap.icon_filter_no)
            mViewBind.tvMore.setTextColor(resources.getColor(R.color.c_AAAEB2))
        }

        filterSelectAdapter.setList(filterList)
        filterSelectAdapter.notifyDataSetChanged()
        mViewBind.refreshLayout.autoRefresh()
    }

    /**
     * A search result replaces every filter. Without a series id it becomes a tag 8 name search;
     * with one it becomes a tag 9 filter carrying the brand and series ids.
     */
    private fun applySearchItem(data: SearchItemBean) {
        resetTabColors()
        filterList.clear()
        if (data.series_id.isNullOrEmpty()) {
            filterList.add(ConfigItem(-1, data.name, tag = 8, search_name = data.name))
        } else {
            filterList.add(
                ConfigItem(
                    -1,
                    data.name,
                    tag = 9,
                    brand_id = data.brand_id,
                    series_id = data.series_id
                )
            )
        }

        filterSelectAdapter.setList(filterList)
        filterSelectAdapter.notifyDataSetChanged()
        mViewBind.rvFilter.isVisible = true
        mViewBind.ivDelete.isVisible = true
        mViewBind.refreshLayout.autoRefresh()
    }

    /**
     * All three tabs reset by default. Every call in this class uses the defaults.
     */
    private fun resetTabColors(
        resetBrand: Boolean = true,
        resetPrice: Boolean = true,
        resetFilter: Boolean = true
    ) {
        if (resetFilter) {
            mViewBind.tvMore.setActivatedState(false)
            mViewBind.tvMore.setEndDrawable(R.mipmap.icon_filter_no)
            mViewBind.tvMore.setTextColor(resources.getColor(R.color.c_AAAEB2))
        }
        if (resetPrice) {
            mViewBind.tvPrice.setActivatedState(false)
            mViewBind.tvPrice.setEndDrawable(R.mipmap.icon_arrow_down_gary)
            mViewBind.tvPrice.setTextColor(resources.getColor(R.color.c_AAAEB2))
        }
        if (resetBrand) {
            mViewBind.tvBrand.setTextColor(resources.getColor(R.color.c_AAAEB2))
            mViewBind.tvBrand.setEndDrawable(R.mipmap.icon_arrow_down_gary)
            mViewBind.tvBrand.setActivatedState(false)
        }
    }

    /**
     * Joins the numbers of the cars in the main list. Example: numbers A1 and B2 give "A1,B2," and
     * dropLast removes the trailing comma, giving "A1,B2". An empty list gives "", and a null
     * models list also gives "".
     */
    fun getSelectedNumbers(): String {
        return mViewBind.rvListBuy.models?.let {
            it.joinToString("") { (it as CarSampleBean).number + "," }
                .dropLast(1) // 去掉末尾的逗号
        } ?: ""
    }

    private fun updateCityText() {
        mViewBind.tvCityBuy.setTextValue(NaviHelper.getCurrentCity().name)
    }


    private fun initList() {
        // Each refresh scrolls to the top and clears the no-more-data flag, because onListLoaded
        // sets that flag after a short first page.
        mViewBind.refreshLayout.onRefresh {
            mViewBind.scrollView.smoothScrollTo(0, 0)
            mViewBind.refreshLayout.setNoMoreData(false)
            viewModel.getData(true, pageNum, FilterSearchUtils.getParametersMap(filterList))
        }

        // The refresh callback above is registered before this first refresh, so the first load
        // goes through it.
        if (BigScreenHelper.isBigScreen()) {
            mViewBind.refreshLayout.refresh()
        } else {
            mViewBind.refreshLayout.autoRefresh()
        }

        // Load-more asks for the next page with isRefresh false and the same pageNum and filter
        // parameters.
        mViewBind.refreshLayout.onLoadMore {
            viewModel.getData(false, pageNum, FilterSearchUtils.getParametersMap(filterList))
        }
        setupRecyclerView(mViewBind.rvListBuy)
        setupRecyclerView(mViewBind.rvRecommend)

    }

    private fun onListLoaded(result: ListUIState<CarSampleBean>) {
        // Stops the refresh animation before the data is shown.
        if (mViewBind.refreshLayout.isRefreshing) mViewBind.refreshLayout.finishRefresh()
        mViewBind.rvListBuy.showListData(result, null, mViewBind.refreshLayout)
        if (result.isRefresh) {
            // A first page under 15 items is taken as the whole result. Example: 10 items with
            // filters set shows recommendations and marks no more data. 0 items shows the empty
            // view and returns early. 20 items just hides the recommendations.
            if (result.listData.size < 15) {
                // Recommendations are only requested when filters are active; an unfiltered short
                // list hides the block.
                if (filterList.size > 0) {
                    showHot()
                } else {
                    mViewBind.llShowHot.isGone = true
                }
                if (result.listData.isEmpty()) {
                    mViewBind.tvEmptyCar.isVisible = true
                    mViewBind.rvListBuy.isGone = true
                    return
                }
                mViewBind.refreshLayout.setNoMoreData(true)

            } else {
                mViewBind.llShowHot.isGone = true
            }

        } else {
            // Load-more results always hide the recommendation block.
            mViewBind.llShowHot.isGone = true
        }
        mViewBind.tvEmptyCar.isGone = true
        mViewBind.rvListBuy.isVisible = true
    }


}
