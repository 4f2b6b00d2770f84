/*
 * Shows the comparison history list with pull-to-refresh and load-more, and reports the car the
 * user picks to a PKCallback listener. The host supplies the listener through setOnSelectListener
 * and may preset a car number through setSelectNumber. Each resume triggers the refresh layout,
 * whose handlers call CollectVM.getCompareData. The compareLiveData observer then renders the
 * result through showListData. On a successful result it passes the car matching the preset number
 * to the listener once.
 */
package com.telrodor.zcqc.business.page.car

import android.os.Bundle
import android.view.View
import com.kingja.loadsir.core.LoadService
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.CollectCarBean
import com.telrodor.zcqc.business.page.adapter.CollectAdapterNew
import com.telrodor.zcqc.business.vm.CollectVM
import com.telrodor.zcqc.databinding.FragmentCollectBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.registerEventBus
import com.telrodor.zcqc.frame.ext.showListData
import com.telrodor.zcqc.business.callback.PKCallback
import unnamed.showToast
import com.telrodor.zcqc.frame.ext.loadSirRegister

/**
 * 对比列表
 */
class CompareHistoryFragment :
    BaseFragment<CollectVM, FragmentCollectBinding>() {
    /**
     * Built with true; selected cars are marked through setSelectedPks from updateAdapterList.
     */
    private val adapter = CollectAdapterNew(true)
    lateinit var loadService: LoadService<Any>
    var loaded = false
    var listener: PKCallback? = null
    /**
     * Number to preselect from the next successful load; empty means nothing is pending.
     */
    var number = ""


    override fun createObserver() {
        viewModel.compareLiveData.observe(this) {
            // Stops the refresh animation before rendering, whether the load succeeded or not.
            // loadService must already be assigned by lazyLoadData when this emits.
            mViewBind.refreshLayout.finishRefresh()
            mViewBind.recyclerView.showListData(
                it,
                loadService,
                mViewBind.refreshLayout,
                "当前暂无对比记录"
                )
            if (it.isSuccess && number.isNotEmpty()) {
                selectMatchingBean(it.listData)
                // Cleared after a successful result so the preset selection is reported only once,
                // not on every later refresh.
                number = ""
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        registerEventBus(this)
        hideHeaderViews()
        initList()
    }

    override fun lazyLoadData() {
        loadService = loadSirRegister(mViewBind.recyclerView) {

        }
    }

    override fun clickView(v: View) {
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun dealEvent(msg: BaseEvent) {
        msg.tag
    }

    fun updateAdapterList(listPk: ArrayList<String>) {
        adapter.setSelectedPks(listPk)
    }

    fun hideHeaderViews() {
        mViewBind.titleBar.visibility = View.GONE
        mViewBind.voidView.visibility = View.GONE
    }

    fun selectMatchingBean(list: ArrayList<CollectCarBean>) {
        // Reports only the first bean whose number equals the preset; the return ends the scan. If
        // no bean matches, the listener is not called.
        list.forEach {
            if (it.number == number) {
                listener?.onChange(it.number, it)
                return
            }
        }
    }

    private fun initList() {
        adapter.init(mViewBind.recyclerView) { id, data ->
            if (id == R.id.cl_content) {
                // Cars failing isTryCar show a toast instead of being passed to the listener.
                if (!data.isTryCar()) {
                    showToast("车辆已下架失效")
                    return@init
                }
                listener?.onChange(data.number, data)
            }
        }
        mViewBind.refreshLayout.onRefresh {
            // true for pull-to-refresh, false for load-more.
            viewModel.getCompareData(true)
        }
        mViewBind.refreshLayout.onLoadMore {
            viewModel.getCompareData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewBind.refreshLayout.autoRefresh()
    }

    fun setSelectNumber(number: String) {
        this.number = number
    }

    fun setOnSelectListener(callback: PKCallback) {
        listener = callback
    }
}
