/*
 * Runs a signing page from a "data" JSON argument, which is parsed into status along with an
 * order_number. Sending a code uses status.phone and, in the view model callback, starts a
 * countdown that locks the send button. Signing needs a non-empty code and passes orderNumber; it
 * hides the loading view in the callback, then opens the returned address in a web page and
 * finishes the activity. If status was never set, the send button only shows an error toast.
 */
package com.telrodor.zcqc.business.page.bzb

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.ZCBZBSignStatus
import com.telrodor.zcqc.business.vm.ZCBZBDataVM
import com.telrodor.zcqc.databinding.FragmentBzbSignBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import kotlinx.coroutines.Dispatchers
import com.telrodor.zcqc.frame.ext.hideSoftKeyboard
import unnamed.showToast

/**
 * 保值宝签署
 */
class ZCBZBSignFragment : BaseFragment<ZCBZBDataVM, FragmentBzbSignBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()

        // When arguments are null, or "data" is missing or empty, nothing is parsed, so
        // orderNumber stays "" and status stays null.
        arguments?.run {
            this.getString("data", "").apply {
                if (!this.isNullOrEmpty()) {
                    // this@run is the Bundle, because the inner this is the "data" string.
                    orderNumber=this@run.getString("order_number","")
                    status = Gson().fromJson(this, ZCBZBSignStatus::class.java)
                    status?.run {
                        showSignInfo()
                    }
                }
            }
        }
    }

    override fun loadData() {
        Regex("^[0-9a-zA-Z]")
    }

    override fun clickView(v: View) {
        // The keyboard is hidden before every click is handled, whichever view was tapped.
        hideKeyboard()
        when (v.id) {
            R.id.tv_auth_and_sign -> {
                authAndSign()
            }
            R.id.tv_send_ver -> {
                //获取验证码
                viewBinding.etCode.requestFocus()

                // Requires status to be set; without it an error is shown and no code is sent.
                val phone = status?.phone ?: run {
                    "签署信息获取失败".showToast()
                    return
                }
                viewModel.sendFddSms(phone) {
                    startCountDown()
                }
            }
            R.id.iv_back -> {
                requireActivity().finish()
            }
        }
    }


    fun authAndSign() {
        // Only an empty field is rejected, so whitespace-only input is passed on.
        if (viewBinding.etCode.text.toString().length<=0) {
            "请输入验证码".showToast()
            return
        }

        showLoading()
        // orderNumber is "" here if no order_number argument was given.
        viewModel.authAndSign(viewBinding.etCode.text.toString(),orderNumber) {
            hideLoading()
            // On an empty result the loading view is already hidden and the page stays open.
            if (it.isEmpty()) {
                return@authAndSign
            }

            PageSwitchHelper.openWeb(requireActivity(), it)
            requireActivity().finish()
        }
    }

    fun hideKeyboard() {
        hideSoftKeyboard(mActivity)
    }


    var orderNumber = ""
    var status: ZCBZBSignStatus? = null

    fun showSignInfo() {
        viewBinding.tvName.text = status?.name
        // replaceRange(3, 7) replaces indices 3 to 6, so 13812345678 becomes 138****5678. The
        // phone must be at least seven characters long.
        viewBinding.tvPhone.text = status?.phone?.replaceRange(3, 7, "****")
        viewBinding.tvIdNumber.text = status?.idNumber

        val phoneReplace = status?.phone?.replaceRange(3, 7, "****")
        val hintStr = "发送至 $phoneReplace"
        viewBinding.tvSendTip.text = hintStr
    }

    override fun initView() {

    }

    fun startCountDown() {
        // The block runs on collection: the button is locked first, then the numbers are emitted.
        flow {
            viewBinding.tvSendVer.setBackgroundColor(resources.getColor(R.color.c_FFFAD8))
            viewBinding.tvSendVer.isEnabled = false
            // Emits 60 values, from 59 down to 0, waiting one second after each except the last,
            // for about 59 seconds in total.
            for (i in 59 downTo 0) {
                emit(i)
                if (i != 0) {
                    delay(1000)
                }
            }
        }.flowOn(Dispatchers.Main).onEach {
            viewBinding.tvSendVer.text = "$it" + "秒"
        }.onCompletion {
            // The cause is null only when the countdown finishes normally, so a countdown
            // cancelled with the lifecycle scope does not reset the button.
            if (it == null) {
                viewBinding.tvSendVer.text = "获取验证码"
                viewBinding.tvSendVer.isEnabled = true
                viewBinding.tvSendVer.setBackgroundResource(R.drawable.bg_btn_gradient)
            }
        }.launchIn(lifecycleScope)
    }

}
