/*
 * Footer for a SmartRefreshLayout list that shows load status text, and swaps the text label for
 * an image once no more data is available. initView runs from init during construction, so tvText
 * and ivNoMore are bound before the layout calls anything. The layout drives the footer:
 * onStateChanged sets text for each state, and onFinish shows the result and returns how long to
 * keep it shown. mNoMoreData, changed only through setNoMoreData, makes both callbacks leave the
 * views alone.
 */
package com.telrodor.zcqc.business.widget.smart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.telrodor.zcqc.R

/**
 * 描述:列表页面底部加载结果的showing
 */
class MySmartFooter : SimpleComponent, RefreshFooter {

    /**
     * Shared flag read by onStateChanged and onFinish; it starts false, so the text label is in
     * use until setNoMoreData(true).
     */
    var mNoMoreData = false
    /**
     * Milliseconds that onFinish returns after a normal finish, which the refresh layout waits
     * before closing the footer.
     */
    var mFinishDuration = 500
    private lateinit var tvText : TextView
    private lateinit var ivNoMore : ImageView

    constructor(context: Context) : this(context, null)

    constructor(context: Context,  attrs : AttributeSet?): this(context, attrs, 0)

    constructor(context: Context,  attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    init {
        initView()
    }

    /**
     * 设置显示结果
     */
    override fun setNoMoreData(noMore: Boolean): Boolean {
        // Acts only on a change, so repeated calls with the same value leave the views untouched.
        if(mNoMoreData != noMore){
            mNoMoreData = noMore
            if(noMore){
                tvText.text = "没有更多数据..."
                tvText.visibility = View.GONE
                ivNoMore.visibility =View.VISIBLE
            }else{
                tvText.text = "上拉加载更多"
                tvText.visibility = View.VISIBLE
                ivNoMore.visibility =View.GONE
            }
        }
        return true
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // While no-more mode is on, state changes keep the image that setNoMoreData showed.
        if (mNoMoreData) return
        when (newState) {
            RefreshState.None -> tvText.text = ("上拉加载更多")
            RefreshState.PullUpToLoad -> tvText.text = ("上拉加载更多")
            RefreshState.Loading, RefreshState.LoadReleased -> tvText.text = ("正在加载...")
            RefreshState.ReleaseToLoad -> tvText.text = ("释放立即加载")
            RefreshState.Refreshing -> tvText.text = ("正在刷新...")
             else -> tvText.text = ("上拉加载更多")
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        super.onFinish(refreshLayout, success)
        // Returning 0 lets the layout close at once and skips the result text; otherwise, for
        // example, success gives the success text and 500.
        if(mNoMoreData)return 0
        var result = mFinishDuration
        if (success) {
            tvText.text = "加载数据成功"
        } else {
            tvText.text = "加载失败"
        }
        return result
    }

    fun initView(){
        // The root is inflated with a null parent, so it gets no params from the XML and explicit
        // MATCH_PARENT/WRAP_CONTENT params are set before addView.
        var mRoot = LayoutInflater.from(context).inflate(R.layout.footer_list, null)
        mRoot.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tvText = mRoot.findViewById(R.id.tv_text)
        ivNoMore = mRoot.findViewById(R.id.iv_nomore)
        addView(mRoot)
    }

}
