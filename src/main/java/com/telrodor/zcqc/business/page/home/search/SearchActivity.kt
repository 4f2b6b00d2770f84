/*
 * Search screen. Each text edit asks SearchVM.autoGet for suggestions, which arrive through
 * searchResults and fill rvSearch. Stored history is loaded into a flex-wrapped list. A search can
 * come from the button, the Enter key, a history item or a suggestion. Every path goes through
 * openResult, which hides the keyboard, records the item in history, posts event 207 carrying the
 * item and closes the screen.
 */
package com.telrodor.zcqc.business.page.home.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.SearchItemBean
import com.telrodor.zcqc.business.vm.SearchVM
import com.telrodor.zcqc.databinding.ActivitySearchBinding
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.ext.hideSoftKeyboard
import unnamed.postEvent
import com.telrodor.zcqc.frame.ext.init
import unnamed.showToast

//搜索界面
class SearchActivity : CommonActivity<SearchVM, ActivitySearchBinding>() {
    /**
     * History adapter. It is filled from loadHistory at start and emptied with setList(null) when
     * history is cleared.
     */
    private val historyAdapter = SearchHistoryAdapter()
    private val connectAdapter = SearchConnectAdapter()

    override fun createObserver() {
        viewModel.searchResults.observe(this) {
            // The suggestion list is hidden whenever the latest result list is empty.
            mViewBind.rvSearch.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            connectAdapter.setList(it)
        }
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_search -> search()
            R.id.tv_clear -> {
                // Clears both the stored history and the list on screen.
                viewModel.clearHistory()
                historyAdapter.setList(null)
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        initBar()

        mViewBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including when the field is emptied.
                viewModel.autoGet(s.toString())
            }
        })

        historyAdapter.setOnItemClickListener { _, _, position ->
            val item = historyAdapter.data[position]
            openResult(item)
        }

        //初始化流式布局,历史内容
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START //主轴上对齐方式
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START //副轴上对齐方式
        // History is set on the adapter before rvList is bound to it.
        historyAdapter.setList(viewModel.loadHistory())
        mViewBind.rvList.init(
            smartRefreshLayout = null,
            bindAdapter = historyAdapter,
            layoutManger = flexboxLayoutManager
        )

        //联想内容
        mViewBind.rvSearch.init(connectAdapter, null)
        connectAdapter.setOnItemClickListener { _, _, position ->
            val item = connectAdapter.data[position]
            openResult(item)
        }
        mViewBind.etSearch.requestFocus()
        setupKeyListener()
    }


    private fun search() {
        // Only an empty field is rejected. A value of spaces such as "  " is not empty, so it goes
        // on to openResult.
        if (mViewBind.etSearch.text.toString().isEmpty()) {
            showToast("搜索内容不能为空")
            return
        }
        // Typed text becomes a SearchItemBean whose other two fields are empty strings.
        openResult(
            SearchItemBean(
                mViewBind.etSearch.text.toString(),
                "", ""
            )
        )
    }


    private fun setupKeyListener() {
        mViewBind.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                search()
            }
            false
        }
    }


    /**
     * The item is saved to history and posted before finish().
     */
    private fun openResult(item: SearchItemBean) {
        hideSoftKeyboard(this)
        viewModel.addToHistory(item)
        postEvent(BaseEvent(207, item))
        finish()
    }
}
