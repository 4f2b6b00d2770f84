/*
 * Shows a payment screen and waits for the payment to complete. lazyLoadData reads the "data"
 * argument, asks JialianPayVM for the pay info and starts a one-second polling loop. Each poll
 * calls checkPay: pay_status 1 posts event 10000 and closes the activity, and any other status
 * fetches the info again and redraws it through showInfo. Leaving by the title bar needs
 * confirmation and posts event 255 instead. The polling job outlives the view's lifecycle scope,
 * so onDestroy must cancel it.
 */
package com.telrodor.zcqc.business.page.pay.pos

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.JialianPayBean
import com.telrodor.zcqc.business.model.PayRecordItem
import com.telrodor.zcqc.business.page.other.MyFragmentActivity
import com.telrodor.zcqc.business.vm.JialianPayVM
import com.telrodor.zcqc.databinding.FragmentJialianPayBinding
import com.telrodor.zcqc.databinding.ItemPosRecordBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.widget.TitleBar
import com.telrodor.zcqc.tools.DialogHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppCoroutineScope
import com.telrodor.zcqc.frame.ext.dp2px
import com.telrodor.zcqc.business.callback.DialogCallback
import unnamed.QrCodeHelper
import unnamed.postEvent

class JiaLianPayFragment : BaseFragment<JialianPayVM, FragmentJialianPayBinding>() {

    /**
     * Holds the "data" argument, passed unchanged to every getPayInfo and checkPay call.
     */
    private var data = ""

    /**
     * Runs on AppCoroutineScope rather than a fragment scope, so only the cancel in onDestroy
     * stops it.
     */
    private var timerJob: Job? = null

    override fun initView(bundle: Bundle?) {
        mViewBind.bar.showTitle("支付中心") {
            showExitDialog()
        }
        // The is-check guards the cast; other host activities keep their default back behaviour.
        if (requireActivity() is MyFragmentActivity) {
            (requireActivity() as MyFragmentActivity).disableBack()
        }
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
        arguments?.let {
            data = it.getString("data", "")
            // The first load passes true and the polling refreshes pass false; the view model
            // decides what the flag changes.
            viewModel.getPayInfo(true, data) { info ->
                showInfo(info)
            }
        }
        // Started even when arguments is null, so polling runs in either case.
        startTimer()
    }

    override fun clickView(v: View) {
    }

    override fun onDestroy() {
        timerJob?.cancel()
        timerJob = null
        super.onDestroy()
    }

    private fun showExitDialog() {
        DialogHelper.showOptionDialog(requireContext(), "", object : DialogCallback {
            override fun onConfirm() {
                // Event 255 marks leaving without payment, separate from the 10000 posted on
                // success.
                postEvent(BaseEvent(255))
                requireActivity().finish()
            }

            override fun onCancel() {
            }
        }, "支付尚未完成，确定离开么？")
    }

    /**
     * Called again on every unpaid poll, so each call rebuilds the QR bitmap and resets the record
     * list from the latest bean.
     */
    private fun showInfo(info: JialianPayBean) {
        mViewBind.tvTipsTop.isVisible = info.showTip()
        mViewBind.tvPrice.text = info.price.toString()
        mViewBind.tvTip.text = info.title
        mViewBind.tvOrder.text = "订单编号  " + info.order_num

        mViewBind.ivQrd.setImageBitmap(
            QrCodeHelper.createQrCode(
                info.qrcode,
                175f.dp2px()
            )
        )

        // A null or empty order_list hides the whole record section.
        if (info.order_list != null && info.order_list.size > 0) {
            mViewBind.llRecord.isVisible = true
            mViewBind.rvRecord.linear().setup {
                addType<PayRecordItem>(R.layout.item_pos_record)
                onBind {
                    val list: PayRecordItem = getModel()
                    val binding: ItemPosRecordBinding = getBinding<ItemPosRecordBinding>()
                    binding.tvPrice.text = list.amount
                    binding.tvTime.text = list.time
                    if (list.paySuccess()) {
                        binding.tvResult.text="支付成功"
                        binding.tvResult.setTextColor(resources.getColor(R.color.c_text))
                    } else {
                        binding.tvResult.text="支付失败"
                        binding.tvResult.setTextColor(resources.getColor(R.color.c_F03C3C))
                    }
                }
            }.models = info.order_list
        } else {
            mViewBind.llRecord.isVisible = false
        }

    }

    private fun startTimer() {
        timerJob = AppCoroutineScope.launch {
            // Polls once per second with no exit condition; the loop ends only when its job is
            // cancelled, which happens when the fragment is destroyed.
            while (true) {
                delay(1000)
                viewModel.checkPay(data) {
                    if (it.pay_status == 1) {
                        postEvent(BaseEvent(10000))
                        requireActivity().finish()
                    } else {
                        viewModel.getPayInfo(false, data) { info ->
                            showInfo(info)
                        }
                    }
                }
            }
        }
    }

}
