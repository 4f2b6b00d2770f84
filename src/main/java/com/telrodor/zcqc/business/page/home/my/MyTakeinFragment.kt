/*
 * Shows a paged list of coin income entries for a chosen month, that month's income total, and a
 * withdrawal request button. The CoinVM live data drives the screen: coinList fills the recycler
 * and ends the refresh, and coinDetail sets the income label and caches the detail the withdraw
 * click reads. Refresh and load-more both call getCoiIn with selectTime, passing true and false
 * respectively. Picking a month replaces selectTime and reloads. setupList runs in initData, so
 * its autoRefresh starts the first load once the adapter exists.
 */
package com.telrodor.zcqc.business.page.home.my

import android.os.Bundle
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CoinDetailBean
import com.telrodor.zcqc.business.model.CoinItemBean
import com.telrodor.zcqc.business.vm.CoinVM
import com.telrodor.zcqc.business.widget.picker.PickerUtils
import com.telrodor.zcqc.databinding.FragmentTakeInBinding
import com.telrodor.zcqc.databinding.ItemCoinDetailBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.tools.DialogHelper
import java.util.Calendar
import com.telrodor.zcqc.business.callback.DialogCallback
import com.telrodor.zcqc.business.callback.PickerCallback
import unnamed.TimeUtils
import com.telrodor.zcqc.frame.ext.showListData
import unnamed.showToast

class MyTakeinFragment : BaseFragment<CoinVM, FragmentTakeInBinding>() {
    /**
     * Stays null until coinDetail first emits, so the withdraw click does nothing before then.
     */
    private var detail: CoinDetailBean? = null

    /**
     * The chosen month's time, starting at now; every list request sends it.
     */
    private var selectTime = System.currentTimeMillis()

    override fun initView() {
        viewModel.coinList.observe(this) {
            viewBinding.rvList.showListData(it, null, viewBinding.refreshLayout)
            // Called on every emission, so the refresh indicator ends after each list result.
            viewBinding.refreshLayout.finishRefresh()
            // 1.1 若返回值内容为空，显示空页面
            viewBinding.tvEmpty.visibility = if (it.isEmpty) View.VISIBLE else View.GONE
        }
        viewModel.coinDetail.observe(this) {
            viewBinding.tvComeIn.text = "收入 ${it.coinIncomeSum}币"
            detail = it
        }
    }

    override fun initData(bundle: Bundle?) {
        // 初始化列表并显示当前月份
        setupList()
        // Removing every "月" turns "2024年05月" into "2024年05".
        viewBinding.tvMonth.text = TimeUtils.formatTime(System.currentTimeMillis(), "yyyy年MM月").replace("月", "")
    }

    override fun clickView(v: View) {
        when (v.id) {
            // 1.1 选择月份
            R.id.ll_month -> showMonthPicker()
            // 1.2 点击申请提现
            R.id.tv_apply -> applyWithdraw()
        }
    }

    override fun loadData() {
    }

    /**
     * 申请提现
     */
    private fun applyWithdraw() {
        detail?.let { detail ->
            if (detail.withdrawFlag == 2) {
                detail.withdrawText.toString().showToast()
            } else {
                DialogHelper.showOptionDialog(requireActivity(), detail.text, object : DialogCallback {
                    override fun onConfirm() {
                        withdrawAndRefresh()
                    }

                    override fun onCancel() {
                    }
                }, "确定申请提现？")
            }
        }
    }

    /**
     * 时间选择器
     */
    private fun showMonthPicker() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        // Calendar months are zero-based, so 8 here is the ninth month. endDate is left at the
        // current time, which ends the range.
        startDate.set(2023, 8, 1);

        PickerUtils.showDatePicker(KtxActivityManger.currentActivity()!!,
            selectTime,
            startDate,
            endDate,
            object : PickerCallback {
                override fun callback(time: String) {
                    // The picker's string is parsed into the same numeric form as the initial
                    // currentTimeMillis value, so it can be formatted and sent to getCoiIn.
                    selectTime = time.toLong()
                    viewBinding.tvMonth.text = TimeUtils.formatTime(selectTime, "yyyy年MM月").replace("月", "")
                    // Passing true, as onRefresh does, reloads the list for the newly chosen
                    // month.
                    viewModel.getCoiIn(true, selectTime)
                }
            },
        )
    }

    /**
     * 列表适配
     */
    private fun setupList() {
        viewBinding.rvList.linear().setup {
            addType<CoinItemBean>(R.layout.item_coin_detail)
            onBind {
                val binding = getBinding<ItemCoinDetailBinding>()
                val item = getModel<CoinItemBean>()
                binding.title.text = item.title
                binding.time.text = item.time
                binding.detail.text = item.coin
                // Hides the divider only under the last row. INVISIBLE keeps the row's height
                // unchanged.
                binding.divider.visibility = if (layoutPosition == this@setup.modelCount - 1) View.INVISIBLE else View.VISIBLE
            }
        }.let {
            // The trailing autoRefresh fires onRefresh, which makes the first getCoiIn call.
            viewBinding.refreshLayout.onLoadMore {
                viewModel.getCoiIn(false, selectTime)
            }.onRefresh {
                viewModel.getCoiIn(true, selectTime)
            }.autoRefresh()
        }
    }

    /**
     * 提现及刷新
     */
    private fun withdrawAndRefresh() {
        viewModel.withDrawCoin {
            // Once the withdrawal call completes, this reruns the refresh path so the list reloads
            // with selectTime.
            viewBinding.refreshLayout.autoRefresh()
        }
    }
}
