/*
 * Shows a full-screen example page for the driving licence. The status bar is made transparent and
 * the content is laid out beneath it, not fitted to system windows. The title bar gets a white
 * back arrow and a white title, and the arrow finishes the host activity.
 */
package com.telrodor.zcqc.business.page.rentcar.auth

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.vm.CollectVM
import com.telrodor.zcqc.databinding.FragmentExampleDriverBinding
import com.telrodor.zcqc.frame.base.BaseFragment

class DriverExampleFragment : BaseFragment<CollectVM, FragmentExampleDriverBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .init()

        mViewBind.titleBar.apply {
            showTitle("上传驾驶证", leftIcon = R.mipmap.icon_arrow_left_white) {
                requireActivity().finish()
            }
            getTitleView().setTextColor(resources.getColor(R.color.white))
        }
    }

    override fun loadData() = Unit

    override fun clickView(v: View) {
        when (v.id) {
            else -> Unit
        }
    }

    override fun initView() = Unit
}
