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
import unnamed.EventBusHelper
import unnamed.ListLoadExt
import unnamed.OnCarSelectListener
import unnamed.ToastUtils

/**
 * 对比列表
 */
class CompareHistoryFragment :
    BaseFragment<CollectVM, FragmentCollectBinding>() {
    private val adapter = CollectAdapterNew(true)
    lateinit var loadService: LoadService<Any>
    var loaded = false
    var listener: OnCarSelectListener? = null
    var number = ""


    override fun createObserver() {
        vm.getCompareLiveData().observe(this) {
            mViewBind.refreshLayout.z()
            ListLoadExt.loadListData<CollectCarBean>(
                mViewBind.rvList,
                it,
                loadService,
                mViewBind.refreshLayout,
                "当前暂无对比记录"
                )
            if (it.isSuccess() && number.isNotEmpty()) {
                selectMatchingBean(it.listData())
                number = ""
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBusHelper.register(this)
        hideHeaderViews()
        initList()
    }

    override fun lazyLoadData() {
        loadService = ListLoadExt.loadServiceInit(mViewBind.rvList) {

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
        mViewBind.bar.visibility = View.GONE
        mViewBind.vVoid.visibility = View.GONE
    }

    fun selectMatchingBean(list: ArrayList<CollectCarBean>) {
        list.forEach {
            if (it.number == number) {
                listener?.onSelect(it.number, it)
                return
            }
        }
    }

    private fun initList() {
        adapter.init(mViewBind.rvList) { id, data ->
            if (id == R.id.cl_content) {
                if (!data.isTryCar) {
                    ToastUtils.showToast("车辆已下架失效")
                    return@init
                }
                listener?.onSelect(data.number, data)
            }
        }
        mViewBind.refreshLayout.onRefresh {
            vm.getCompareData(true)
        }
        mViewBind.refreshLayout.onLoadMore {
            vm.getCompareData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewBind.refreshLayout.r0()
    }

    fun setSelectNumber(number: String) {
        this.number = number
    }

    fun setOnSelectListener(callback: OnCarSelectListener) {
        listener = callback
    }
}
