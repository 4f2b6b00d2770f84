/*
 * Shows the result of a driver authentication and sends the user onward from it. initData reads
 * three arguments. Only when the "data" flag is set does it relabel the buttons and show the
 * failure icon, the cancel button and the reason; otherwise the layout keeps its defaults.
 * clickView acts on the same success flag.
 */
package com.telrodor.zcqc.business.page.rentcar.auth

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.page.other.MyFragmentActivity
import com.telrodor.zcqc.business.vm.CollectVM
import com.telrodor.zcqc.databinding.FragmentOrderOkBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import unnamed.setEndDrawable
import unnamed.postEvent

class AuthResultFragment : BaseFragment<CollectVM, FragmentOrderOkBinding>() {
    private var isSuccess = false
    private var showResult = false
    private var reason = ""

    override fun initData(savedInstanceState: Bundle?) {
        // disableBack exists only on MyFragmentActivity, so other hosts skip this call.
        if (requireActivity() is MyFragmentActivity) (requireActivity() as MyFragmentActivity).disableBack()
        arguments?.run {
            showResult = getBoolean("data", false)
            isSuccess = getBoolean("boolean", false)
            reason = getString("reason", "")
        }
        // The tip is hidden first so it stays hidden on success and when no result is shown. Only
        // the failure branch below shows it again.
        mViewBind.tvTip.isVisible = false
        if (!showResult) return
        mViewBind.tvLook.text =
            if (isSuccess) "返回订单" else "重新认证"
        mViewBind.tvOk.text =
            if (isSuccess) "认证通过" else "认证失败"
        mViewBind.tvComplete.isVisible = !isSuccess
        if (!isSuccess) {
            mViewBind.tvComplete.text = "取消"
            mViewBind.tvOk.setEndDrawable(R.mipmap.icon_fail)
            // reason defaults to an empty string rather than null, so on failure the tip is always
            // shown with whatever reason was passed.
            reason?.let {
                mViewBind.tvTip.isVisible = true
                mViewBind.tvTip.text = it
            }
        }
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.tv_complete -> KtxActivityManger.finishCurrentActivity()
            R.id.tv_look -> {
                // Without the "data" argument isSuccess stays false, so this button takes the
                // failure branch.
                if (isSuccess) {
                    postEvent(
                        BaseEvent(234)
                    )
                    // Success closes DriverAuthActivity as well as the host page. Failure, below,
                    // closes only the host.
                    KtxActivityManger.finishActivity(
                        DriverAuthActivity::class.java
                    )
                    requireActivity().finish()
                } else {
                    postEvent(
                        BaseEvent(235)
                    )
                    requireActivity().finish()
                }
            }
        }
    }

    override fun initView() = Unit

    override fun loadData() = Unit
}
