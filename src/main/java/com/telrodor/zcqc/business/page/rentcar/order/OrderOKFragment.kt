/*
 * Result page shown after an order step. When the page is hosted in MyFragmentActivity, initData
 * turns off back navigation; it then reads dataBoolean. When dataBoolean is true, the page
 * switches to a "submitted" state whose single button just finishes the activity. Otherwise
 * tv_look closes activities through KtxActivityManger and opens fragment page 222, and tv_complete
 * goes to the home page.
 */
package com.telrodor.zcqc.business.page.rentcar.order

import android.os.Bundle
import android.view.View
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.page.other.MyFragmentActivity
import com.telrodor.zcqc.business.vm.CollectVM
import com.telrodor.zcqc.databinding.FragmentOrderOkBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper

class OrderOKFragment : BaseFragment<CollectVM, FragmentOrderOkBinding>() {

    /**
     * Read once from the dataBoolean argument and used both for the initial UI and by tv_look's
     * click; a missing argument counts as false.
     */
    private var dataFlag = false
    override fun initData(savedInstanceState: Bundle?) {
        // The back action is turned off only inside MyFragmentActivity, so in any other host back
        // still works.
        if (requireActivity() is MyFragmentActivity) {
            (requireActivity() as MyFragmentActivity).disableBack()
        }
        arguments?.let {
            dataFlag = it.getBoolean("dataBoolean",false)
        }
        if(dataFlag){
            showSuccessState()
        }

    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.tv_look -> {
                if (dataFlag) {
                    requireActivity().finish()
                } else {
                    // Activities are finished through KtxActivityManger before the page is opened
                    // from requireActivity().
                    KtxActivityManger.finishActivities()
                    PageSwitchHelper.openFragmentActivity(requireActivity(), 222)
                }
            }

            R.id.tv_complete -> {
                PageSwitchHelper.goHome(requireActivity())
            }
        }
    }

    /**
     * Hides tvTip and tvComplete and leaves tvLook labelled 完成; with dataFlag true, its click only
     * finishes the activity.
     */
    private fun showSuccessState() {
        // 切换UI状态
        mViewBind.tvOk.text = "提交成功"
        mViewBind.tvLook.text = "完成"
        mViewBind.tvTip.visibility = View.GONE
        mViewBind.tvComplete.visibility = View.GONE
    }

    override fun loadData() {
    }

    override fun initView() {
    }

}
