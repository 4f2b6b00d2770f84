/*
 * Shows the user's orders as a paged list that can be refreshed, with one card layout for rental
 * orders and another for trial-car orders (businessType 200). Refresh and load-more call
 * OrderVM.loadOrders. createObserver takes each result, records lastLoadTime after a successful
 * first-page load, and passes the data to setPageData. A once-per-second flow redraws every row,
 * so onBind recomputes the unpaid trial-order countdown from ordertime_expire and lastLoadTime.
 * The row button's label and its tap action in handleOrderButton are both chosen by the same
 * item.button codes.
 */
package com.telrodor.zcqc.business.page.user

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kingja.loadsir.core.LoadService
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.OrderBean
import com.telrodor.zcqc.business.vm.OrderVM
import com.telrodor.zcqc.databinding.FragmentMyOrderBinding
import com.telrodor.zcqc.databinding.ItemMyOrderBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.ext.bindLoadSir
import com.telrodor.zcqc.frame.ext.dpToPx
import com.telrodor.zcqc.frame.ext.setPageData
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.tools.DialogHelper
import com.telrodor.zcqc.tools.EventHelper
import com.telrodor.zcqc.tools.NaviHelper
import com.telrodor.zcqc.tools.SpanHelper
import com.telrodor.zcqc.tools.TimeFormatter
import dialog.ConfirmListener
import route.RouteHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

//我的订单
class MyOrderFragment : BaseFragment<OrderVM, FragmentMyOrderBinding>() {

    /**
     * Set in lazyLoadData and passed to setPageData on every result, so it must be bound before
     * the first result reaches the observer.
     */
    private lateinit var loadService: LoadService<Any>
    /**
     * Wall-clock milliseconds of the last successful first-page load. The countdown treats
     * ordertime_expire as the seconds left at this moment.
     */
    private var lastLoadTime = 0L//记录时间
    /**
     * True while a load-more request is pending. This keeps later pages from moving lastLoadTime,
     * which would shift the countdowns of rows fetched earlier.
     */
    private var loadingMore = false

    /**
     * The view model calls the block after its cancel request, and autoRefresh then reloads the
     * list so the row shows its new status.
     */
    private fun cancelOrder(order_number: String) {
        viewModel.cancel(order_number) {
            mViewBind.refreshLayout.autoRefresh()
        }
    }

    /**
     * Runs inside setup. It starts the redraw timer, registers the single OrderBean row type, and
     * wires row binding and clicks.
     */
    private fun BindingAdapter.initNew() {
        // Each tick rebinds the whole list, which recalculates the countdown text in onBind.
        showTimer {
            notifyDataSetChanged()
        }
        addType<OrderBean>(R.layout.item_my_order)
        onBind {
            val binding = getBinding<ItemMyOrderBinding>()
            val item = (getModel() as OrderBean)
            binding.tvOrderTitle.text = item.title
            binding.tvStatus.text = item.rental_order_status
            applyLabelValue(binding.tvTitle1, "订单编号：", item.order_number)
            // Rows are recycled, so the width is reset to 65dp on every bind. Without this, the
            // 85dp width set in the 2000 case would carry over to other rows.
            val params = binding.tvCancel.layoutParams
            params.width = 65.dpToPx()
            binding.tvCancel.layoutParams = params
            // Every businessType other than 200 gets the rental layout.
            if (item.businessType != 200) {//租车
                binding.tvTip.visibility = View.GONE
                binding.llBack.visibility = View.VISIBLE
                binding.llTake.visibility = View.VISIBLE
                binding.tvTitle5.visibility = View.VISIBLE
                binding.tvTitle6.visibility = View.VISIBLE
                // A cancelled rental shows its status in a grey colour instead of the orange one.
                binding.tvStatus.setTextColor(context.resources.getColor(if (item.isCancel) R.color.c_AFB2B5 else R.color.c_FFA300))
                applyLabelValue(binding.tvTitle2, "用车车型：", item.car_name)
                applyLabelValue(binding.tvTitle3, "用车时间：", item.use_cat_time)
                applyLabelValue(binding.tvTitle4, "承租人：", item.tenantry)
                // Without a pickup site the value is shown empty.
                item.take_site?.let {
                    applyLabelValue(binding.tvTakeStore, "取车网点：", it.site_name)
                } ?: applyLabelValue(binding.tvTakeStore, "取车网点：", "")
                item.return_site?.let {
                    applyLabelValue(binding.tvBackStore, "还车网点：", it.site_name)
                } ?: applyLabelValue(binding.tvBackStore, "还车网点：", "")
                applyLabelValue(binding.tvTitle5, "押金金额：", item.frozen_amount)
                applyLabelValue(binding.tvTitle6, "订单金额：", item.total_amount)
                // Code 1 and any code other than 2, 3 or 4 hide the button. handleOrderButton
                // gives codes 2, 3 and 4 their actions.
                if (item.button == 1) {
                    binding.tvCancel.visibility = View.GONE
                } else {
                    binding.tvCancel.visibility = View.VISIBLE
                    when (item.button) {
                        2 -> {
                            binding.tvCancel.text = "取消订单"
                        }

                        3 -> {
                            binding.tvCancel.text = "去签约"
                        }

                        4 -> {
                            binding.tvCancel.text = "查看合同"
                        }

                        else -> {
                            binding.tvCancel.visibility = View.GONE
                        }
                    }
                }
            } else {//试用车
                // Trial statuses 6000 and 10000 get the grey status colour.
                binding.tvStatus.setTextColor(context.resources.getColor(if (item.status == 6000 || item.status == 10000) R.color.c_AAAEB2 else R.color.c_FFA300))
                binding.llBack.visibility = View.GONE
                binding.llTake.visibility = View.GONE
                applyLabelValue(binding.tvTitle2, "提交时间：", item.order_time)
                applyLabelValue(binding.tvTitle3, "试用车辆：", item.car_name)
                applyLabelValue(binding.tvTitle4, "参与人：", item.tenantry)
                // For statuses 7000, 8000, 9000 and 10000 the amount lines and tip are hidden.
                // Other statuses show the intention money, and show the amount due plus the tip
                // only when the button code is 5000 or 5001.
                if (item.status == 7000 || item.status == 8000 || item.status == 9000 || item.status == 10000) {
                    binding.tvTitle5.visibility = View.GONE
                    binding.tvTitle6.visibility = View.GONE
                    binding.tvTip.visibility = View.GONE
                } else {
                    binding.tvTitle5.visibility = View.VISIBLE
                    applyLabelValue(binding.tvTitle5, "意向金：", item.intention_money)
                    if (item.button == 5000 || item.button == 5001) {
                        binding.tvTitle6.visibility = View.VISIBLE
                        binding.tvTip.visibility = View.VISIBLE
                        binding.tvTip.text = item.button_sub_text
                        applyLabelValue(binding.tvTitle6, "待支付金额：", item.away_money)
                    } else {
                        binding.tvTip.visibility = View.GONE
                        binding.tvTitle6.visibility = View.GONE
                    }
                }
                // The button shows for every code except 1. Only 2000, 5000, 5001 and 7000 set its
                // text here.
                binding.tvCancel.visibility = if (item.button == 1) View.GONE else View.VISIBLE
                when (item.button) {
                    2000 -> {
                        binding.tvCancel.text = "待支付"
                        // The countdown runs only when ordertime_expire is positive. Example:
                        // ordertime_expire 600 and lastLoadTime 30 s ago gives time 30 and
                        // lastTime 570, so the label reads 待支付 followed by 570 s formatted.
                        if (item.ordertime_expire > 0) {
                            params.width = 85.dpToPx()
                            binding.tvCancel.layoutParams = params
                            //通过时间
                            val time = (System.currentTimeMillis() - lastLoadTime) / 1000
                            val lastTime = item.ordertime_expire - time
                            // This is stored on the item so a tap can pass the remaining seconds
                            // to openOrder.
                            item.lastTime = lastTime
                            if (lastTime >= 0) {
                                binding.tvCancel.text =
                                    "待支付${TimeFormatter.formatDuration(lastTime)}"
                            } else {
                                // Once the countdown passes zero, the first page is reloaded with
                                // loadingMore cleared so the new result sets lastLoadTime again.
                                // Each timer tick repeats this while the row stays negative.
                                loadingMore = false
                                viewModel.loadOrders(true)
                            }
                        }

                    }

                    5000 -> {
                        binding.tvCancel.text = "去签约"
                    }

                    5001 -> {
                        binding.tvCancel.text = "去支付"
                    }

                    7000 -> {
                        binding.tvCancel.text = "查看详情"
                    }
                }
            }
        }
        // All five views share one listener, and the item is read from the row that was clicked.
        onClick(
            R.id.tv_cancel,
            R.id.iv_phone_start,
            R.id.iv_navi_start,
            R.id.iv_phone_back,
            R.id.iv_navi_back
        ) {
            val item = (getModel() as OrderBean)
            when (it) {
                // Dials the pickup site's phone number.
                R.id.iv_phone_start -> {//取车网点电话
                    // The phone and navigation icons do nothing when the matching site is absent.
                    item.take_site?.let { site ->
                        CommonUtils.dialPhone(site.site_phone, requireActivity())
                    }
                }

                // Navigates from the current location to the pickup site.
                R.id.iv_navi_start -> { //取车网点导航
                    item.take_site?.let { site ->
                        NaviHelper.navigate(
                            requireActivity(),
                            NaviHelper.currentLocation().latlng,
                            site.latlng,
                            startName = site.site_name,
                        )
                    }
                }

                R.id.iv_phone_back -> {//还车网点电话
                    item.return_site?.let { site ->
                        CommonUtils.dialPhone(site.site_phone, requireActivity())
                    }
                }

                R.id.iv_navi_back -> {//还车网点导航
                    item.return_site?.let { site ->
                        NaviHelper.navigate(
                            requireActivity(),
                            NaviHelper.currentLocation().latlng,
                            site.latlng,
                            startName = site.site_name,
                        )
                    }
                }

                // What this does depends on the row's button code.
                R.id.tv_cancel -> {
                    handleOrderButton(item)
                }
            }
        }

    }

    /**
     * Leaves the label in the view's default colour and colours only the value.
     */
    private fun applyLabelValue(view: TextView, label: String, value: String) {
        view.text = SpanHelper.join(
            label,
            SpanHelper.colorText(Color.parseColor("#FF32363A"), value)
        )
    }

    /**
     * Emits 86401 ticks, counting from 86400 down to 0 one second apart, with the timing work on
     * Dispatchers.Default. block runs in the collector's context, lifecycleScope, so it can touch
     * views. Ticks stop after about 24 hours or when that scope ends. The empty catch swallows any
     * error.
     */
    private fun showTimer(block: () -> Unit) {
        (flow {
            val zone = 24 * 3600
            for (i in zone downTo 0) {
                emit(i)
                // No delay after the last value, so the flow completes as soon as 0 is emitted.
                if (i != 0) {
                    delay(1000)
                }
            }
        }.flowOn(Dispatchers.Default).onEach {
            block.invoke()
        }.catch { }).launchIn(lifecycleScope)
    }

    /**
     * Codes 2, 3 and 4 serve rental rows, and 2000, 5000, 5001 and 7000 serve trial rows. Any
     * other code does nothing.
     */
    private fun handleOrderButton(item: OrderBean) {
        when (item.button) {
            // Only onConfirm cancels. Dismissing the dialog leaves the order unchanged.
            2 -> DialogHelper.showConfirm(
                requireActivity(),
                "确认取消租车订单吗？",
                object : ConfirmListener {
                    override fun onConfirm() {
                        cancelOrder(item.order_number)
                    }

                    override fun onCancel() {}
                },
                "",
                rightMessage = "取消订单",
                leftMessage = "再想想"
            )

            3 -> RouteHelper.openWeb(
                requireActivity(),
                item.signing_url,
                "租车服务合同"
            )

            4 -> RouteHelper.openWeb(
                requireActivity(),
                item.signing_viewpdf_url,
                "租车服务合同"
            )
            // Opens the detail page for this order number with dataBoolean set to false.
            7000 -> RouteHelper.openDetail(
                requireActivity(),
                Bundle().apply {
                    putBoolean("dataBoolean", false)
                    putString("order_number", item.order_number)
                })
            // Passes type 1 and the seconds left as of the last bind. toInt truncates the Long.
            2000 -> RouteHelper.openOrder(
                requireActivity(),
                Bundle().apply {
                    putString("order_number", item.order_number)
                    putInt("type", 1)
                    putInt(
                        "timestamp",
                        item.lastTime.toInt()
                    )
                })

            5000 -> RouteHelper.openWeb(
                requireActivity(),
                item.signing_url,
                "租车服务合同"
            )

            // The same order page is opened with type 2 and no timestamp.
            5001 -> RouteHelper.openOrder(
                requireActivity(),
                Bundle().apply {
                    putString("order_number", item.order_number)
                    putInt("type", 2)
                })
        }
    }

    override fun createObserver() {
        viewModel.orders.observe(this) { result ->
            mViewBind.refreshLayout.finishRefresh()
            // Only a successful result that is not from load-more moves the countdown baseline.
            if (result.isSuccess() && !loadingMore) {
                lastLoadTime = System.currentTimeMillis()
            }
            mViewBind.rvList.setPageData(
                result,
                loadService,
                mViewBind.refreshLayout,
                "您的订单空空如也，快去下单吧～"
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Leaving finishes the activity and posts event 212.
        mViewBind.bar.setTitle("我的订单") {
            requireActivity().finish()
            EventHelper.post(BaseEvent(212))
        }
        mViewBind.rvList.linear().setup {
            this.initNew()
        }
        mViewBind.refreshLayout.onRefresh {
            // The flag tells the observer whether the coming result is a first page or a further
            // page.
            loadingMore = false
            viewModel.loadOrders(true)
        }
        mViewBind.refreshLayout.onLoadMore {
            loadingMore = true
            viewModel.loadOrders(false)
        }
    }

    override fun lazyLoadData() {
        // Wraps the list in LoadSir, and setPageData uses this service for its page states.
        loadService = mViewBind.rvList.bindLoadSir { }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the list, so orders changed on the sign, pay or detail pages show
        // their new status.
        mViewBind.refreshLayout.autoRefresh()
    }

    override fun clickView(v: View) {
        when (v.id) {
            // Calls CommonUtils.dialService with "999".
            R.id.iv_service -> CommonUtils.dialService("999")
        }
    }


}
