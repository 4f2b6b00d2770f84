/*
 * Shows the user's browsing history in the same layout and adapter as the collect list, with
 * pull-to-refresh and load-more both calling viewModel.getData with the singleMode flag. Outside
 * singleMode the adapter runs in delete mode and the page has a title bar; in singleMode, taps on
 * valid cars are reported through a PKCallback. lazyLoadData only registers loadService, while
 * onResume starts a refresh on every resume, so the list reloads whenever the page comes back into
 * view. The observer reads loadService, so it must be assigned before results arrive.
 */
package com.telrodor.zcqc.business.page.home.fragment

import android.os.Bundle
import android.view.View
import com.kingja.loadsir.core.LoadService
import com.telrodor.zcqc.MainActivity
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.page.adapter.CollectAdapterNew
import com.telrodor.zcqc.business.vm.CarVM
import com.telrodor.zcqc.business.vm.HistoryVM
import com.telrodor.zcqc.databinding.FragmentCollectBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.ext.showListData
import com.telrodor.zcqc.business.callback.PKCallback
import unnamed.showToast
import com.telrodor.zcqc.frame.ext.loadSirRegister
import com.telrodor.zcqc.frame.ext.removeItem

/**
 * 浏览历史列表
 */
class HistoryFragment(private val singleMode: Boolean = false) :
    BaseFragment<HistoryVM, FragmentCollectBinding>() {

    //加载页面
    private lateinit var loadService: LoadService<Any>
    /**
     * Created on the first ask-price tap, since only that action uses it.
     */
    private val carVm by lazy { CarVM() }
    /**
     * Delete mode is on exactly when the fragment is a full page, not a picker.
     */
    private val adapter = CollectAdapterNew(
        singleMode, deleteMode = !singleMode
    )
    private var carClickListener: PKCallback? = null

    override fun createObserver() {
        viewModel.listData.observe(this) {
            // Called for every emitted result, before the list is rendered.
            mViewBind.refreshLayout.finishRefresh()
            mViewBind.recyclerView.showListData(
                it,
                loadService,
                mViewBind.refreshLayout,
                "当前暂无浏览车辆"
            )
            // After a refresh, the list jumps to the first row so the new first page is visible.
            if (it.isRefresh) {
                //刷新回到顶部
                mViewBind.recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        initBar()
        initList()
    }

    override fun lazyLoadData() {
        //加载页面
        loadService = loadSirRegister(mViewBind.recyclerView) {
        }
    }

    fun updatePkList(listPk: ArrayList<String>) {
        adapter.setSelectedPks(listPk)
    }

    private fun initBar() {
        if (singleMode) {
            mViewBind.titleBar.visibility = View.GONE
            mViewBind.voidView.visibility = View.GONE
        } else {
            mViewBind.titleBar.showTitle("浏览历史", leftListener = {
                if (mActivity !is MainActivity) mActivity?.finish()
            })
            mViewBind.titleBar.getLeftImage().visibility = View.GONE
            arguments?.run {
                // Unlike the collect list, a false "boolean" argument only shows the back arrow
                // and hides the status-bar spacer; it sets no exit flag.
                if (!getBoolean("boolean", true)) {
                    //显示返回按钮
                    mViewBind.titleBar.getLeftImage().visibility = View.VISIBLE
                    //隐藏状态栏占位
                    mViewBind.voidView.visibility = View.GONE
                }
            }
        }
    }

    private fun initList() {
        adapter.init(mViewBind.recyclerView) { id, carBean ->
            when (id) {
                R.id.cl_content -> {
                    if (carBean.isTryCar()) {
                        if (singleMode) {
                            carClickListener?.onChange(
                                carBean.number, carBean
                            )//回传，点击了车辆
                        }
                    } else {
                        showToast("车辆已下架失效")
                    }
                }

                R.id.tv_ask -> {
                    //询底价
                    carVm.askCarPrice(requireContext(), carBean.number, carBean.sale_places)
                }

                R.id.tv_cancel -> {
                    // The history row is removed immediately, independent of the request, whose
                    // callback is empty.
                    viewModel.delHistory(carBean.number) {
                    }
                    mViewBind.recyclerView.removeItem(carBean)
                }
            }
        }
        mViewBind.refreshLayout.onRefresh { viewModel.getData(true, singleMode) }
        mViewBind.refreshLayout.onLoadMore { viewModel.getData(false, singleMode) }
    }

    override fun clickView(v: View) {
    }

    fun setCarClickListener(callback: PKCallback) {
        carClickListener = callback
    }

    override fun onResume() {
        super.onResume()
        mViewBind.refreshLayout.autoRefresh()
    }
}
