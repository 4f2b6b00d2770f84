/*
 * Starts a video signing session for one order. A login-guarded tap fetches the signing data for
 * the order number and hands it to VecHelper, and later results come back as event-bus events. The
 * fragment registers for those events in initData and unregisters in onDestroy.
 */
package com.telrodor.zcqc.business.page.rentcar.auth.face

import android.os.Bundle
import android.view.View

import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.page.other.MyFragmentActivity
import com.telrodor.zcqc.business.page.rentcar.auth.face.vec.VecHelper
import com.telrodor.zcqc.business.vm.AuthVM
import com.telrodor.zcqc.databinding.FragmentFaceSignBinding
import com.telrodor.zcqc.frame.base.BaseFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.LoginChecker
import unnamed.registerEventBus
import unnamed.unregisterEventBus
import unnamed.showToast

/**
 * 功能介绍: 视频面签
 */
class FaceSignFragment : BaseFragment<AuthVM, FragmentFaceSignBinding>() {
    private var orderNumber:String = ""
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }
    override fun loadData() {

    }

    override fun initView() {

    }

    /**
     * When the host is a MyFragmentActivity, its back handling is disabled, which leaves the
     * title-bar arrow to finish the host.
     */
    override fun initData(bundle: Bundle?) {
        with(mViewBind.titleBar){
            showTitle("视频面签", leftListener = { requireActivity().finish() })
        }
        arguments?.let {
            // Falls back to an empty string when the argument is absent, and that value is then
            // sent in both requests.
            this.orderNumber = it.getString("order_number","")
        }
        registerEventBus(this);
        if(requireActivity() is MyFragmentActivity){
            (requireActivity() as MyFragmentActivity).disableBack()
        }

    }

    override fun clickView(v: View) {
        when(v.id){
            R.id.tv_start -> {
                LoginChecker.clickWithLogin {
                    startSign()
                }
            }
        }
    }

    /**
     * Runs on the main thread at priority 100, ahead of lower-priority subscribers. Tag 400 sends
     * the Bundle's session id and recipient together with the order number, and tag 401 closes the
     * host only while the fragment is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 100)
    fun dealEvent(msg: BaseEvent) {
        when(msg.tag){
            400 -> {
              msg.data?.let {
                  var bd:Bundle  = it as Bundle
                  viewModel.pushVideoInfo(orderNumber,bd.getString("sessionId"),bd.getString("to"))
              }
            }
            406 ->{
                "客服拒绝了您的请求".showToast()
            }
            401 -> {
                if(isAdded){
                    requireActivity().finish()
                }
            }
        }
    }

    private fun startSign(){
        viewModel.getFaceSign(orderNumber) { videoSignBean ->
            VecHelper(this).startVec(videoSignBean)
        }
    }
}
