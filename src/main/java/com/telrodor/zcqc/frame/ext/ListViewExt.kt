/*
 * Extension helpers that connect a RecyclerView to its adapter and a SmartRefreshLayout, switch
 * LoadSir status pages, and apply paged ListUIState results to a list. Setup comes first: init or
 * initAdapter installs the layout manager, adapter and refresh listeners that forward to a
 * RefreshCallback, and loadSirRegister wraps a view in status pages. Each loaded page is then
 * passed to showListData. It picks the empty page, a replace, an append, a no-more-data state or
 * an error toast, and always ends the refresh layout's pending animation.
 */
package com.telrodor.zcqc.frame.ext

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.callback.RefreshCallback
import com.telrodor.zcqc.business.state.ListUIState
import com.telrodor.zcqc.frame.widget.EmptyCallback
import com.telrodor.zcqc.frame.widget.ErrorCallback
import com.telrodor.zcqc.frame.widget.LoadCallback

/**
 * 初始化recycleview 分页
 */
fun RecyclerView.initAdapter(
    bindAdapter: BaseQuickAdapter<*, *>,
    smartRefreshLayout: SmartRefreshLayout?,
    onRefresh: RefreshCallback?=null,
    itemClick: OnItemClickListener ?=null,
    childClick: OnItemChildClickListener ?=null
) {
    // Layout manager, adapter and refresh listeners come from init with its defaults; the click
    // listeners are set afterwards and may be null.
    init(bindAdapter, smartRefreshLayout, onRefresh)
    bindAdapter.setOnItemChildClickListener(childClick)
    bindAdapter.setOnItemClickListener(itemClick)
}

fun RecyclerView.init(
    bindAdapter: BaseQuickAdapter<*, *>,
    smartRefreshLayout: SmartRefreshLayout?,
    onRefresh: RefreshCallback? = null,
    layoutManger: RecyclerView.LayoutManager = LinearLayoutManager(this.context),
    isScroll: Boolean = true,
    autoLoadMore: Boolean =true
): RecyclerView {
    layoutManager = layoutManger
    // Declares that adapter changes never resize the RecyclerView itself, so item updates skip a
    // full layout pass of the parent.
    setHasFixedSize(true)
    adapter = bindAdapter
    smartRefreshLayout?.let {
        it.setOnRefreshListener {
            // A non-null smartRefreshLayout requires a non-null onRefresh. The `!!` is only
            // evaluated when the user pulls or scrolls to the end, so a missing callback throws
            // then, not during setup.
            onRefresh!!.onRefresh()
        }
        it.setOnLoadMoreListener {
            onRefresh!!.onLoadMore()
        }
    }
    return this
}

//针对页面或状态切换
fun LoadService<*>.showError(message: String = "") {
    showCallback(ErrorCallback::class.java)
}

fun LoadService<*>.showEmpty(text: String = "") {
    showCallback(EmptyCallback::class.java)

    // The empty layout is attached by showCallback first; its text view is looked up under the id
    // tv_error.
    val tvEmpty = loadLayout.findViewById<TextView>(R.id.tv_error)
    tvEmpty.text = text
}

fun LoadService<*>.showLoading() {
    showCallback(LoadCallback::class.java)
}


//在目标View 上注册状态页，重新加载时回调 callback
fun loadSirRegister(view: View, callback: () -> Unit): LoadService<Any> {
    val loadSir = LoadSir.getDefault().register(view) {
        callback.invoke()
    }
    // Starts on the real content so the view stays visible until a status page is chosen; callback
    // runs when the user taps a status page to reload.
    loadSir.showSuccess()
    return loadSir
}

/**
 * 通用的分页数据加载
 * @param data 分页数据
 * @param adapter 列表Adapter
 * @param loadService 状态监听器
 * @param refreshLayout 刷新控件  若非分页UI 传递null
 * @param emptyText 数据空UI 显示文案
 * @param emptyCallback 数据空 状态页面
 */

fun <T> showListData(
    data: ListUIState<T>,
    adapter: BaseQuickAdapter<T,*>,
    loadService: LoadService<*>?,
    refreshLayout: RefreshLayout? = null,
    emptyText: String = "",
    emptyCallback: Class<out Callback?>? = null
) {
    // Example: a refresh returning 20 items replaces the list and shows success. A load-more
    // returning 0 items keeps the list and sets no-more-data so the footer stops triggering. A
    // first page with nothing shows the empty page and clears the adapter.
    if (data.isSuccess) {
        //数据为空
        if (data.isFirstEmpty) {
            logE("=============22222")
            if (emptyCallback != null) {
                loadService?.showCallback(emptyCallback)
            } else {
                loadService?.showEmpty(emptyText)
            }
            refreshLayout?.finishRefresh()
            refreshLayout?.setNoMoreData(true)
            // Clears the adapter's items so no stale rows remain behind the empty page.
            adapter.setNewInstance(null)
        } else {
            if (data.isRefresh) {
                logE("=============333333")
                adapter.setNewInstance(data.listData)
                refreshLayout?.finishRefresh()
                loadService?.showSuccess()
            } else {
                logE("=============44444")
                if (data.listData.size > 0) {
                    adapter.addData(data.listData)
                    refreshLayout?.finishLoadMore()
                } else {
                    logE("=============5555")
                    refreshLayout?.finishLoadMore()
                    refreshLayout?.setNoMoreData(true)
                }
                loadService?.showSuccess()
            }
        }
        // Runs after every success branch, in addition to the adapter's own change notifications,
        // so the whole list is redrawn.
        adapter.notifyDataSetChanged()
    } else {
        //加载失败
        logE("=============66666")
        // On failure the current items and status page stay as they are; only the animation
        // matching the request type is finished before the message is shown.
        if (data.isRefresh) {
            refreshLayout?.finishRefresh()
            data.errMessage.show()
        } else {
            refreshLayout?.finishLoadMore()
            data.errMessage.show()
        }
    }
}


fun <T> RecyclerView.showListData(
    data: ListUIState<T>,
    loadService: LoadService<*>?,
    refreshLayout: RefreshLayout? = null,
    emptyText: String = "",
    emptyCallback: Class<out Callback?>? = null
) {
    if (data.isSuccess) {
        //数据为空
        if (data.isFirstEmpty || data.isEmpty) {
            if (emptyCallback != null) {
                loadService?.showCallback(emptyCallback)
            } else {
                loadService?.showEmpty(emptyText)
            }
            refreshLayout?.finishRefresh()
            refreshLayout?.setNoMoreData(true)
            // Clears the models bound through the RecyclerView's binding adapter.
            this.setModels(null)
        } else {
            if (data.isRefresh) {
                this.setModels(data.listData)
                refreshLayout?.finishRefresh()
                loadService?.showSuccess()
            } else {
                if (data.listData.size > 0) {
                    this.addModels(data.listData)
                    refreshLayout?.finishLoadMore()
                } else {
                   refreshLayout?.finishLoadMore()
                    refreshLayout?.setNoMoreData(true)
                }
                loadService?.showSuccess()
            }
        }
    } else {
        //加载失败
        if (data.isRefresh) {
            refreshLayout?.finishRefresh()
            data.errMessage.show()
        } else {
            refreshLayout?.finishLoadMore()
            data.errMessage.show()
        }
    }
}

/**
 * 此方法仅能在主线程调用
 */
fun <T : Any> RecyclerView.removeItem(bean: T){
    // Removes only the first element equal to bean and redraws the whole list; with no models set,
    // nothing happens.
    if (mutable != null){
        (mutable as MutableList<T>).remove(bean)
        bindingAdapter.notifyDataSetChanged()
    }
}
