/*
 * Lists customers for a date range and an optional search text, page by page. setupList registers
 * the rows and ties the refresh layout's refresh and load-more handlers to
 * viewModel.loadCustomers. Each call reads the current startDate, endDate and search text. The
 * observer in initView puts each answer into the list and sets the empty view. Picking a date or
 * tapping search only changes the fields and calls autoRefresh, so every new query goes through
 * the same refresh path. showRemarkDialog is public, and the row's edit click handler is built
 * with this fragment.
 */
package com.telrodor.zcqc.business.page.home.my

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.callback.PickerCallback
import com.telrodor.zcqc.business.model.CustomerBean
import com.telrodor.zcqc.business.vm.CustomerVM
import com.telrodor.zcqc.business.widget.CustomDialog
import com.telrodor.zcqc.business.widget.picker.PickerUtils
import com.telrodor.zcqc.databinding.FragmentMyCustomerBinding
import com.telrodor.zcqc.databinding.ItemCoinDetailBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.ext.showListData
import java.util.Calendar
import unnamed.TimeUtils
import unnamed.showToast

/**
 * 我的客户：按日期段（及手机号）查询客户，可修改客户备注
 */
class MyCustomerFragment : BaseFragment<CustomerVM, FragmentMyCustomerBinding>() {

    /**
     * 查询的起止日期（当天0点的毫秒），默认本月1日至今天
     */
    private var startDate = Calendar.getInstance().run {
        set(Calendar.DAY_OF_MONTH, 1)
        // The Calendar keeps the current time of day. Only DAY_OF_MONTH moves to 1, which stays
        // within the current month and year.
        TimeUtils.getTimeMillis(timeInMillis)
    }
    /**
     * Seeded from now, so the end picker starts on today.
     */
    private var endDate = TimeUtils.getTimeMillis(System.currentTimeMillis())

    override fun initView() {
        // The fragment itself is the lifecycle owner. Each emission is one page, handed to
        // showListData together with the refresh layout.
        viewModel.customers.observe(this) {
            viewBinding.rvList.showListData(it, null, viewBinding.refreshLayout)
            // 首页为空时显示空页面
            viewBinding.tvEmpty.visibility = if (it.isFirstEmpty) View.VISIBLE else View.GONE
        }
    }

    override fun initData(bundle: Bundle?) {
        // setupList ends with autoRefresh, so the first page is requested here, and loadData stays
        // empty.
        setupList()
        // Writes the default range into the two date fields before any pick is made.
        showDates()
        viewBinding.tvTime.setOnClickListener { showDatePicker(true) }
        viewBinding.tvTimeEnd.setOnClickListener { showDatePicker(false) }
        // Search does not query directly. autoRefresh triggers onRefresh, which reads the search
        // text and passes true as the first argument.
        viewBinding.ivSearch.setOnClickListener { viewBinding.refreshLayout.autoRefresh() }
    }

    override fun loadData() {
    }

    /**
     * 修改备注弹窗，保存成功后交给 callback
     */
    fun showRemarkDialog(id: String, name: String, callback: (String) -> Unit) {
        val dialog = CustomDialog.Builder(requireActivity())
            .layout(R.layout.dialog_edit_remark)
            .dimAmount(0.5f)
            .build()
        // The inputs live in the dialog's own view, so they are looked up there and not in the
        // fragment's layout.
        val dialogView = dialog.getView()
        val etInput = dialogView.findViewById<EditText>(R.id.et_input)
        etInput.setText(name)
        dialogView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.tv_sure).setOnClickListener {
            val remark = etInput.text.toString()
            // An empty remark is refused and the dialog stays open. The text is not trimmed, so a
            // remark of only spaces passes this check.
            if (remark.isEmpty()) {
                "请输入备注".showToast()
                return@setOnClickListener
            }
            // The dialog closes and callback receives the remark only when postRemark runs this
            // block. Otherwise the typed text stays in the open dialog.
            viewModel.postRemark(id, remark) {
                dialog.dismiss()
                callback(remark)
            }
        }
        dialog.show()
    }

    /**
     * 日期选择，开始日期不晚于结束日期
     */
    private fun showDatePicker(isStart: Boolean) {
        val minDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        minDate.set(2023, 8, 1)
        // Each picker is bounded by the other end of the range. The start picker cannot go past
        // endDate, and the end picker cannot go before startDate. The other bound keeps its
        // default: now for the end picker's maximum, the fixed earliest day for the start picker's
        // minimum.
        if (isStart) {
            maxDate.timeInMillis = endDate
        } else {
            minDate.timeInMillis = startDate
        }
        PickerUtils.showDatePicker(requireActivity(),
            if (isStart) startDate else endDate,
            minDate,
            maxDate,
            object : PickerCallback {
                override fun callback(str: String) {
                    // The picker answers with milliseconds as text. They pass through
                    // getTimeMillis, as the defaults do, before being stored.
                    val day = TimeUtils.getTimeMillis(str.toLong())
                    if (isStart) startDate = day else endDate = day
                    showDates()
                    // Changing either date reloads the list from the first page.
                    viewBinding.refreshLayout.autoRefresh()
                }
            },
            showDay = true
        )
    }

    private fun showDates() {
        viewBinding.tvTime.text = TimeUtils.formatTime(startDate, TimeUtils.PATTERN_YMD)
        viewBinding.tvTimeEnd.text = TimeUtils.formatTime(endDate, TimeUtils.PATTERN_YMD)
    }

    /**
     * 列表适配
     */
    private fun setupList() {
        viewBinding.rvList.linear().setup {
            addType<CustomerBean>(R.layout.item_coin_detail)
            onBind {
                val binding = getBinding<ItemCoinDetailBinding>()
                val item = getModel<CustomerBean>()
                binding.title.text = item.name
                binding.detail.text = item.phone
                binding.time.text = item.time
                binding.remark.text = item.remark
                // Only the row at modelCount - 1, the last of the models loaded so far, hides its
                // divider. INVISIBLE keeps the divider's space, so the row heights stay equal.
                binding.divider.visibility = if (layoutPosition == this@setup.modelCount - 1) View.INVISIBLE else View.VISIBLE
            }
            onClick(R.id.iv_edit, block = MyCustomerEditClick(this@MyCustomerFragment))
        }
        // Both handlers read the dates and the search text when they run, not when they were set
        // up. The first argument is false for load-more and true for refresh.
        viewBinding.refreshLayout.onLoadMore {
            viewModel.loadCustomers(false, startDate, endDate, viewBinding.etSearch.text.toString())
        }.onRefresh {
            viewModel.loadCustomers(true, startDate, endDate, viewBinding.etSearch.text.toString())
        }.autoRefresh()
    }
}
