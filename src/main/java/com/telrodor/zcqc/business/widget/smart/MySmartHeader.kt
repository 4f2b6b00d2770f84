/*
 * Header for a SmartRefreshLayout list that shows pull-to-refresh status text. initView binds
 * tvText from init during construction. onStateChanged updates the text for the pull, release,
 * refreshing and loading states and leaves it unchanged for any other state. onFinish shows
 * success or failure and returns a fixed delay.
 */
package com.telrodor.zcqc.business.widget.smart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.telrodor.zcqc.R

/**
 * 描述:列表页面上方加载结果的showing
 */
class MySmartHeader : SimpleComponent, RefreshHeader {

    private lateinit var tvText : TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context,  attrs : AttributeSet?): this(context, attrs, 0)

    constructor(context: Context,  attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    init {
        initView()
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> tvText.text = "下拉可以刷新"
            RefreshState.ReleaseToRefresh -> tvText.text = "释放立即刷新"
            RefreshState.Refreshing -> tvText.text = "正在刷新..."
            RefreshState.Loading -> tvText.text = "正在加载..."
            RefreshState.RefreshReleased -> tvText.text = "正在刷新..."
            else -> {}
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success) {
            tvText.text = "刷新数据成功"
        } else {
            tvText.text = "刷新数据失败"
        }
        super.onFinish(refreshLayout, success)
        // Fixed 300 ms for the result text to stay visible before the header closes, shorter than
        // the footer's default of 500.
        return 300
    }

    fun initView(){
        // No layout params are set on the inflated root here, so addView gives it the parent's
        // defaults.
        var mRoot = LayoutInflater.from(context).inflate(R.layout.layout_smart_header, null)
        tvText = mRoot.findViewById(R.id.tv_text)
        addView(mRoot)
    }

}
