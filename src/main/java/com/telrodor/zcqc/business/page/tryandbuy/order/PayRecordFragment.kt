/*
 * Shows a refreshable list of payment records for one order and, depending on the loaded data, a
 * bottom bar with a pay button. initView reads the order number and type from the arguments, then
 * initList wires pull-to-refresh to PayCenterVM.getPayRecord, whose result reaches the observer
 * set in createObserver. That observer fills the list, stores the business flag, installment id
 * and overdue-fee text, and decides whether the bottom bar shows. The pay button uses those stored
 * values to open page 407 or the pay center, sometimes after a confirmation dialog.
 */
package com.telrodor.zcqc.business.page.tryandbuy.order

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.PayRecordItemBean
import com.telrodor.zcqc.business.vm.PayCenterVM
import com.telrodor.zcqc.databinding.FragmentPayRecordBinding
import com.telrodor.zcqc.databinding.ItemPayRecordBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.ext.parseState
import com.telrodor.zcqc.tools.DialogHelper
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.business.callback.DialogCallback
import unnamed.showToast

class PayRecordFragment : BaseFragment<PayCenterVM, FragmentPayRecordBinding>() {
    /**
     * Set on each successful load when businessType equals 200; it changes both the bottom bar
     * rules and where the pay button leads.
     */
    private var isSpecialBusiness = false
    private var orderNumber = ""
    /**
     * Installment id as text, refreshed on each successful load and passed to the pay center as
     * month_order_id.
     */
    private var monthOrderId = ""
    /**
     * Read from the arguments with 1 as the default; it drives the bottom bar for the special
     * business and the pay button target.
     */
    private var type = 1

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.bar.showTitle(title = "付款记录") {
            requireActivity().finish()
        }
        // Arguments must be read before initList, because its auto refresh requests records with
        // orderNumber; with no arguments an empty order number is sent.
        arguments?.let {
            orderNumber = it.getString("order_number", "")
            type = it.getInt("type", 1)
        }

        initList()
    }

    override fun createObserver() {
        viewModel.payRecordLiveData.observe(this) { resultState ->
            mViewBind.refreshLayout.finishRefresh()
            // finishRefresh runs before parsing, so the refresh indicator stops on success and on
            // error alike.
            parseState(resultState,
                onSuccess = {
                    isSpecialBusiness = it.businessType == 200
                    overdueFeeText = it.overdue_fee_text
                    mViewBind.rvList.models = it.expense
                    monthOrderId = it.installment_pay_id.toString()
                    if (isSpecialBusiness) {
                        // For the special business, type 3 hides the bar, type 1 gets the
                        // current-period label and any other type the pending label.
                        mViewBind.clBottom.isVisible = type != 3
                        mViewBind.tvPayMonth.text = if (type == 1) "付本期" else "待处理"
                    } else {
                        // Here the bar is only ever made visible, never hidden: for example,
                        // status 7000 with installment id 0 leaves it as it was.
                        if ((it.status == 7000 || it.status == 300000 || it.status == 500000) && it.installment_pay_id > 0) mViewBind.clBottom.isVisible = true
                    }
                },
                onError = {
                    it.errorMsg.showToast()
                })
        }
    }

    private fun initList() {
        // autoRefresh fires this listener at once, which makes the first load; load more is off
        // because all records arrive in one response.
        mViewBind.refreshLayout.onRefresh {
            viewModel.getPayRecord(orderNumber)
        }.autoRefresh()
        mViewBind.refreshLayout.setEnableLoadMore(false)
        mViewBind.rvList.linear().setup {
            it.setBackgroundResource(R.drawable.bg_corner_white)
            addType<PayRecordItemBean>(R.layout.item_pay_record)
            onBind {
                val binding = getBinding<ItemPayRecordBinding>()
                val data = getModel<PayRecordItemBean>()
                binding.tvTitle.text = data.title
                binding.tvPrice.text = "${data.price}元"
                // Status 1 or 2 shows dark title and price; 2 puts pay_time_text in red in place
                // of the time, 1 shows the label and pay_time. Any other status is greyed, with
                // pay_time_text shown only when non-empty.
                if (data.pay_status == 1 || data.pay_status == 2) {
                    binding.tvTitle.setTextColor(resources.getColor(R.color.c_text))
                    binding.tvPrice.setTextColor(resources.getColor(R.color.c_text))
                    binding.tvTimeTitle.isVisible = true
                    if (data.pay_status == 2) {
                        binding.tvPayTime.isVisible = false
                        binding.tvTimeTitle.text = data.pay_time_text
                        binding.tvTimeTitle.setTextColor(resources.getColor(R.color.c_F03C3C))
                    } else {
                        binding.tvTimeTitle.text = "付款时间"
                        binding.tvTimeTitle.setTextColor(resources.getColor(R.color.c_AAAEB2))
                        binding.tvPayTime.isVisible = true
                        binding.tvPayTime.text = data.pay_time
                    }
                } else {
                    binding.tvTitle.setTextColor(resources.getColor(R.color.c_AAAEB2))
                    binding.tvPrice.setTextColor(resources.getColor(R.color.c_AAAEB2))
                    binding.tvPayTime.isVisible = false
                    if (data.pay_time_text.isNullOrEmpty()) {
                        binding.tvTimeTitle.isVisible = false
                    } else {
                        binding.tvTimeTitle.isVisible = true
                        binding.tvTimeTitle.text = data.pay_time_text
                        binding.tvTimeTitle.setTextColor(resources.getColor(R.color.c_AAAEB2))
                    }
                }
                // The divider is hidden only on the last row, for example position 4 when there
                // are 5 models.
                binding.vLine.visibility = if (layoutPosition == modelCount - 1) View.INVISIBLE else View.VISIBLE
                // This runs after the status branch and overrides tvPayTime: overdue_fee "12.5"
                // shows the fee text even where status 2 hid the time.
                if (!data.overdue_fee.isNullOrEmpty() && data.overdue_fee.toDouble() > 0.0) {
                    binding.tvPayTime.text = "含违约金${data.overdue_fee}元"
                    binding.tvPayTime.isVisible = true
                }
                binding.tvOverduetip.visibility = if (data.is_overdue == "1") View.VISIBLE else View.GONE
            }
        }
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.tv_pay_month -> {
                // Special business with type 2 opens page 407 with the order number; every other
                // case goes to payment, through a confirm dialog when the loaded overdue fee text
                // is non-empty.
                if (isSpecialBusiness && type == 2) {
                    PageSwitchHelper.openFragmentActivity(requireActivity(), 407, Bundle().apply { putString("order_number", orderNumber) })
                } else {
                    if (overdueFeeText.isEmpty()) {
                        startPayPage()
                    } else {
                        DialogHelper.showOptionDialog(
                            requireActivity(),
                            overdueFeeText,
                            object : DialogCallback {
                                override fun onConfirm() {
                                    startPayPage()
                                }

                                override fun onCancel() {

                                }
                            }, sureText = "去支付", cancelable = true
                        )
                    }
                }
            }
        }
    }

    private fun startPayPage() {
        val bundle = Bundle().apply {
            putString("month_order_id", monthOrderId)
            putString("order_number", orderNumber)
            // Type 3 is always sent, whatever this page's own type is.
            putInt("type", 3)
        }
        PageSwitchHelper.goPayCenter(requireActivity(), bundle)
    }

    private var isFirstResume = true

    /**
     * Filled from overdue_fee_text on each successful load; empty means payment opens without the
     * dialog.
     */
    private var overdueFeeText = ""
    override fun onResume() {
        super.onResume()
        // The first resume is covered by the initial refresh in initList
        if (isFirstResume) {
            isFirstResume = false
        } else {
            mViewBind.refreshLayout.refresh()
        }
    }
}
