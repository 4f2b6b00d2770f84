/*
 * Shows a document in a WebView and records the user's agreement. The URL is read from the "data"
 * argument in initView. It is loaded in lazyLoadData, after WebConfig has set up the view with a
 * callback that copies non-empty page titles to the title bar.
 */
package com.telrodor.zcqc.business.page.tryandbuy.order

import android.os.Bundle
import android.view.View
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.page.web.WebConfig
import com.telrodor.zcqc.business.vm.AuthVM
import com.telrodor.zcqc.databinding.FragmentCreditPdfBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import unnamed.postEvent

/**
 * 展示
 */
class ShowCreditPdfFragment : BaseFragment<AuthVM, FragmentCreditPdfBinding>() {

    private var pdfUrl = ""
    private var authNumber = ""

    override fun initView(bundle: Bundle?) {

        mViewBind.titleBar.showTitle("征信查询授权") {
           finishAuthorize()
        }

        arguments?.let {
            pdfUrl = it.getString("data", "")
        }
    }

    private fun finishAuthorize() {
    }


    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
        val webConfig = WebConfig()
        webConfig.setupWebView(mViewBind.webView) { text ->
            if (!text.isNullOrEmpty()) {
                mViewBind.titleBar.setText(text)
            }
        }
        mViewBind.webView.loadUrl(pdfUrl)
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.tv_agree -> {
                viewModel.agreeCredit(authNumber) {
                    // After agreeCredit succeeds, an event is posted to other listeners and
                    // TryBuyOrderActivity is closed through the activity manager.
                    postEvent(BaseEvent(234))
                    KtxActivityManger.finishActivity(TryBuyOrderActivity::class.java)
                }
            }
        }
    }


}
