/*
 * Shows the user's collected cars as a paged list with pull-to-refresh and load-more. It runs
 * either as a full page with a title bar or, in singleMode, as an embedded picker that reports
 * taps through a PKCallback. initData sets up the title bar, EventBus registration and the
 * adapter. lazyLoadData starts a refresh and registers the load-state service, and each refresh or
 * load-more calls viewModel.getData with the singleMode flag. The observer renders every result
 * through showListData using loadService, so loadService must be assigned before the first result
 * arrives.
 */
package com.telrodor.zcqc.business.page.home.fragment

import android.os.Bundle
import android.view.View
import com.kingja.loadsir.core.LoadService
import com.telrodor.zcqc.MainActivity
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.page.adapter.CollectAdapterNew
import com.telrodor.zcqc.business.vm.CarVM
import com.telrodor.zcqc.business.vm.CollectVM
import com.telrodor.zcqc.databinding.FragmentCollectBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.widget.CollectEmptyCallback
import org.greenrobot.eventbus.ThreadMode
import unnamed.registerEventBus
import com.telrodor.zcqc.frame.ext.showListData
import com.telrodor.zcqc.business.callback.PKCallback
import org.greenrobot.eventbus.Subscribe
import unnamed.showToast
import unnamed.postEvent
import com.telrodor.zcqc.frame.ext.loadSirRegister
import com.telrodor.zcqc.frame.ext.removeItem

/**
 * 收藏列表
 */
class CollectFragment(private val singleMode: Boolean = false) :
    BaseFragment<CollectVM, FragmentCollectBinding>() {

    //加载页面
    private lateinit var loadService: LoadService<Any>
    private val carVm by lazy { CarVM() }
    /**
     * Built with singleMode so the same adapter can lay out rows for either the picker or the full
     * list; updatePkList pushes the selected ids into it.
     */
    private val adapter = CollectAdapterNew(singleMode)
    private var carClickListener: PKCallback? = null
    /**
     * Set to true only in initBar, when not in singleMode and the "boolean" argument is false; it
     * is read only when tag 214 arrives.
     */
    private var finishOnExit = false

    override fun createObserver() {
        //监听数据变化
        viewModel.dataLiveData.observe(this) {
            // singleMode shows a plain text empty message, while the full page uses the
            // CollectEmptyCallback layout instead.
            if (singleMode) mViewBind.recyclerView.showListData(
                it,
                loadService,
                mViewBind.refreshLayout,
                "当前暂无收藏车源，快去选购吧~"
            )
            else mViewBind.recyclerView.showListData(
                it, loadService, mViewBind.refreshLayout,
                emptyCallback = CollectEmptyCallback::class.java
            )
            mViewBind.refreshLayout.finishRefresh()
        }
    }

    override fun initData(bundle: Bundle?) {
        initBar()
        registerEventBus(this)
        initList()
    }

    override fun lazyLoadData() {
        mViewBind.refreshLayout.autoRefresh()
        //加载页面
        loadService = loadSirRegister(mViewBind.recyclerView) {
        }
    }

    //使用EventBus监听事件
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun dealMsg(msg: BaseEvent) {
        // Main-thread delivery lets both branches touch views directly.
        when (msg.tag) {
            214 -> {
                // Tag 214 is answered by posting tag 101, and the host activity is closed only
                // when finishOnExit was set.
                postEvent(BaseEvent(101))
                if (finishOnExit) {
                    requireActivity().finish()
                }
            }

            204 -> {
                mViewBind.refreshLayout.autoRefresh()
            }
        }
    }

    fun updatePkList(listPk: ArrayList<String>) {
        adapter.setSelectedPks(listPk)
    }

  //初始化Title
    private fun initBar() {
        if (singleMode) {
            mViewBind.titleBar.visibility = View.GONE
            mViewBind.voidView.visibility = View.GONE
        } else {
            mViewBind.titleBar.showTitle("我的收藏", leftListener = {
                if (mActivity !is MainActivity) mActivity?.finish()
            })
            mViewBind.titleBar.getLeftImage().visibility = View.GONE
            arguments?.run {
                // A missing argument defaults to true, so the back arrow stays hidden unless the
                // caller explicitly passes false.
                if (!getBoolean("boolean", true)) {
                    //显示返回按钮
                    finishOnExit = true
                    mViewBind.titleBar.getLeftImage().visibility = View.VISIBLE
                    //隐藏状态栏占位
                    mViewBind.voidView.visibility = View.GONE
                }
            }
        }
    }

 //初始化列表
    private fun initList() {
        adapter.init(mViewBind.recyclerView) { id, carBean ->
            when (id) {
                R.id.cl_content -> {
                    // Delisted cars only show a toast; valid cars are passed to the callback in
                    // singleMode and are otherwise ignored here.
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

                R.id.tv_cancel -> {
                    // The row is removed right away, independent of the request, since the result
                    // callback is empty.
                    viewModel.changeCollectStatus(carBean.number, false) {
                    }
                    mViewBind.recyclerView.removeItem(carBean)
                }
            }
        }
        mViewBind.refreshLayout.onRefresh { viewModel.getData(true, singleMode) }
        mViewBind.refreshLayout.onLoadMore { viewModel.getData(false, singleMode) }
    }

    fun setCarClickListener(callback: PKCallback) {
        carClickListener = callback
    }

    override fun clickView(v: View) {
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * In singleMode the list reloads on every resume; the full page only sends point 3007 and gets
     * new data from pull-to-refresh or tag 204.
     */
    override fun onResume() {
        super.onResume()
        if (singleMode) {
            mViewBind.refreshLayout.autoRefresh()
        } else {
            viewModel.sendPoint(3007)
        }
    }
}
