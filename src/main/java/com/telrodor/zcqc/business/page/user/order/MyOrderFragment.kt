/*
 * Shows the user's orders in a paged, pull-to-refresh list and draws each row one of three ways,
 * chosen by businessType: 200, 300, or any other value for single-car rentals. Pulling down or
 * loading more calls viewModel.getData(true/false). The orderData observer stops the refresh
 * spinner and stamps lastRefreshTime for first-page results. It then passes the result, with
 * loadService, to showListData. A one-second ticker redraws every row, so pending-payment rows
 * recompute their countdown from the server expiry minus the seconds since that stamp. Taps on row
 * buttons go through switchBtn or handleButtonClick to other pages, dialogs or view-model calls.
 */
package com.telrodor.zcqc.business.page.user.order

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.kingja.loadsir.core.LoadService
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.OrderBean
import com.telrodor.zcqc.business.model.ZCOrderButtonBean
import com.telrodor.zcqc.business.vm.OrderVM
import com.telrodor.zcqc.databinding.FragmentMyOrderBinding
import com.telrodor.zcqc.databinding.ItemMyOrderBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.tools.DialogHelper
import com.telrodor.zcqc.tools.NaviHelper
import unnamed.setEndDrawable
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.business.callback.DialogCallback
import unnamed.colorSpan
import com.telrodor.zcqc.frame.ext.dp2px
import unnamed.joinSpans
import com.telrodor.zcqc.frame.ext.showListData
import com.telrodor.zcqc.frame.ext.loadSirRegister
import com.telrodor.zcqc.frame.ext.logE
import kotlinx.coroutines.Dispatchers
import unnamed.postEvent
import unnamed.TimeUtils
import unnamed.showToast

/**
 * viewModel and mViewBind are inherited from BaseFragment; this class fills in its hooks and adds
 * private row rendering and click dispatch.
 */
class MyOrderFragment : BaseFragment<OrderVM, FragmentMyOrderBinding>() {
    /**
     * Starts empty and is set to the order being signed when a 5000 (sign) button is handled in
     * switchBtn.
     */
    private var orderNumber: String = ""//订单编号
    private var orderType = 2
    /**
     * Assigned only in lazyLoadData, but read by the orderData observer, so no list result may be
     * delivered before lazyLoadData has run, or the lateinit read throws.
     */
    private lateinit var loadService: LoadService<Any> //加载效果
    /**
     * Wall-clock milliseconds of the last first-page result; 0 until one arrives. It is the base
     * every countdown row subtracts from.
     */
    private var lastRefreshTime = 0L

    override fun createObserver() {
        viewModel.orderData.observe(this) {

            // Runs for refresh and load-more results alike, so the spinner stops whichever request
            // produced the data.
            mViewBind.refreshLayout.finishRefresh()
            // Only a first-page result resets the countdown base; load-more results leave it as it
            // was.
            if (it.isRefresh) {
                lastRefreshTime = System.currentTimeMillis()
            }
            // The string is the empty-state text shown when the list has no orders.
            mViewBind.rvList.showListData(it, loadService, mViewBind.refreshLayout, "您的订单空空如也，快去下单吧～")
        }
    }

    override fun initView(bundle: Bundle?) {

        // The back action finishes the host activity and then posts BaseEvent(212), so listeners
        // hear about the exit.
        mViewBind.bar.showTitle("我的订单", leftListener = {
            requireActivity().finish()
            postEvent(BaseEvent(212))
        })

        initNew()
    }

    override fun lazyLoadData() {
        // Registers the loading-state service on the list view; must run before the first
        // orderData result reaches createObserver.
        loadService = loadSirRegister(mViewBind.rvList) {
        }
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.iv_service_phone -> {
                //拨打客服电话
                CommonUtils.callService(KtxActivityManger.currentActivity())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from pay, sign or detail pages shows fresh
        // statuses and a fresh countdown base.
        mViewBind.refreshLayout.autoRefresh()

        if (orderNumber.isNotEmpty()) {
        }
    }

    private fun cancelOrder(order: String) {
        // Only the success callback refreshes the list; the dialog in switchBtn decides whether
        // this is called at all.
        viewModel.cancelOrder(order) {
            //取消单车订单，刷新列表
            mViewBind.refreshLayout.autoRefresh()
        }
    }

    /**
     * Defaults (type 2, BZB false) are used by plain 5001 payment; businessType 300 rows pass type
     * 3 and true.
     */
    private fun navigateToOrder(orderNumber: String, type: Int = 2, bzb: Boolean = false) {
        PageSwitchHelper.goPayCenter(requireActivity(), Bundle().apply {
            putString("order_number", orderNumber)
            putInt("type", type)
            putBoolean("BZB", bzb)
        })

    }


    private fun initNew() {
        mViewBind.rvList.linear().setup {
            // Starts the shared ticker once per initNew; every tick calls notifyDataSetChanged,
            // which re-runs onBind for visible rows and keeps countdown labels current.
            showTimer {
                notifyDataSetChanged()
            }

            addType<OrderBean>(R.layout.item_my_order)
            onBind {
                var binding = getBinding<ItemMyOrderBinding>()
                val item = getModel<OrderBean>() // 强转成你需要的实体

                // Rows are recycled, so every view a branch below may change is first put back to
                // its default here. Without this, a 300 row's extra buttons, the 85dp pay width or
                // the gray background would leak into the next row drawn in that holder.
                binding.title7Layout.isVisible = false
                binding.button2View.isVisible = false
                binding.button3View.isVisible = false
                binding.typeView.setText(item.title)
                binding.statusView.setText(item.rental_order_status)
                setColoredLabel(binding.title1View, "订单编号：", item.order_number)
                binding.cancelView.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = 65.dp2px()
                }
                binding.title3View.setEndDrawable(-1)
                binding.cancelView.isEnabled = true
                binding.cancelView.setBackgroundResource(R.drawable.bg_btn_gradient)


                // Trial-car rows hide both site layouts and reuse title2–title4 for time, car and
                // participant.
                if (item.businessType == 200) {       //试用车辆
                    binding.backLayout.isVisible = false
                    binding.takeLayout.isVisible = false


                    setColoredLabel(
                        binding.title2View, "提交时间：", item.order_time
                    )
                    setColoredLabel(binding.title3View, "试用车辆：", item.car_name)
                    setColoredLabel(binding.title4View, "参与人：", item.tenantry)
                    // In every branch, button code 1 means no main action button.
                    binding.cancelView.isGone = item.button == 1

                    // New-style trial rows; old-style ones take the else branch near the end of
                    // this block.
                    if (item.is_new_trial_car == 2) {
                        if (item.button == 5003) {
                            // Only 5003 turns the button gray; the reset above restores the
                            // gradient for other rows.
                            binding.cancelView.setBackgroundResource(R.drawable.bg_corner_gray_5)//灰色
                        }


                        if (item.isTrialCar == 2) {
                            binding.title4View.isVisible = false

                            // The plan row is shown for status 40001 and 7000 and hidden
                            // otherwise; for 40001 title4 also gets the plan label while staying
                            // hidden.
                            if (item.status == 40001) {
                                setColoredLabel(binding.title4View, "可选方案：", item.plan_text)
                                binding.title7Layout.isVisible = true
                            } else {
                                binding.title7Layout.isVisible = item.status == 7000
                            }

                            // 可选方案 显示/隐藏
                            if (binding.title7Layout.isVisible) {
                                // Filled only when visible, so hidden rows skip the text work.
                                binding.selectProjectView.text = "可选方案："
                                binding.selectProjectTextView.text = item.plan_text
                            }

                            binding.title3View.setEndDrawable(-1)
                            binding.tipView.isVisible = !item.button_sub_text.isNullOrEmpty()
                            binding.tipView.text = item.button_sub_text
                        } else {
                            // Any is_jump other than -1 shows the right arrow on the car line; the
                            // click handler opens car detail only when is_jump is 1.
                            if (item.is_jump == -1) {
                                binding.title3View.setEndDrawable(-1)
                            } else {
                                binding.title3View.setEndDrawable(R.mipmap.icon_arrow_right_black)
                            }
                            // Visibility comes from item.showTip(), while the text is always the
                            // server sub-text.
                            binding.tipView.isVisible = item.showTip()
                            binding.tipView.text = item.button_sub_text
                            binding.title4View.isVisible = item.status == 7000
                        }

                        // Statuses 50000 and 60000 draw gray; all others orange.
                        binding.statusView.setTextColor(
                            context.resources.getColor(
                                if (item.status == 50000 || item.status == 60000) {
                                    R.color.c_AAAEB2
                                } else {
                                    R.color.c_FFA300//橙色
                                }
                            )
                        )


                        // title6 is never used by new-style trial rows; title5 carries only the
                        // invalidation reason for status 50000.
                        binding.title6View.isVisible = false
                        // 失效原因 显示/隐藏
                        if (item.status == 50000) {  //已失效
                            binding.title5View.isVisible = true
                            setColoredLabel(binding.title5View, "失效原因：", item.order_status_remark)
                        } else {
                            binding.title5View.isVisible = false
                        }
                    } else {

                        // Old-style trial rows always show the participant line and use 6000 and
                        // 10000 as their gray statuses.
                        binding.title4View.isVisible = true

                        binding.statusView.setTextColor(
                            context.resources.getColor(
                                if (item.status == 6000 || item.status == 10000) {
                                    R.color.c_AAAEB2
                                } else {
                                    R.color.c_FFA300//橙色
                                }
                            )
                        )

                        // 支付信息 待支付金额 显示/隐藏
                        if (item.status != 7000 && item.status != 8000 && item.status != 9000 && item.status != 10000) {
                            binding.title5View.isVisible = true
                            setColoredLabel(binding.title5View, "意向金：", item.intention_money)

                            if (item.button == 5000 || item.button == 5001) {
                                binding.title6View.isVisible = true
                                binding.tipView.isVisible = true
                                binding.tipView.text = item.button_sub_text
                                setColoredLabel(binding.title6View, "待支付金额：", item.away_money)
                            } else {
                                binding.tipView.isVisible = false
                                binding.title6View.isVisible = false
                            }
                        } else {
                            binding.title5View.isVisible = false
                            binding.title6View.isVisible = false
                            binding.tipView.isVisible = false
                        }

                    }


                    // 按钮文字
                    when (item.button) {
                        // 支付
                        2000 -> {
                            // Without a positive expiry the button just reads "待支付" with no timer.
                            binding.cancelView.setText("待支付")
                            if (item.ordertime_expire > 0) {
                                // Widened to fit the time suffix; the 65dp reset at the top
                                // shrinks it again for other rows.
                                binding.cancelView.updateLayoutParams<ViewGroup.LayoutParams> {
                                    width = 85.dp2px()
                                }
                                //剩余时间 = 倒计时结束时间-（现在时间-刷新时间）
                                val remaining = System.currentTimeMillis() - lastRefreshTime
                                // The remaining local actually holds elapsed milliseconds since
                                // the last refresh. Example: ordertime_expire 600 and a refresh
                                // 45000 ms ago give 600 - 45 = 555 seconds left. The value is
                                // stored on the item so switchBtn can pass it on as "timestamp".
                                item.lastTime = item.ordertime_expire - (remaining / 1000)
                                // A negative value means the deadline passed after the last
                                // refresh, so the list is requested again instead of showing a
                                // time.
                                if (item.lastTime >= 0) {
                                    binding.cancelView.text = "待支付" + TimeUtils.formatSeconds(item.lastTime)
                                } else {
                                    viewModel.getData(true) // 自动刷新接口
                                }
                            }
                        }

                        // 查看详情
                        7000 -> {
                            binding.cancelView.setText("查看详情")
                        }

                        // 已退回
                        8000 -> {
                            binding.cancelView.setText("已退回")
                        }

                        // 已买断
                        9000 -> {
                            binding.cancelView.setText("已买断")
                        }
                        // 去签约
                        5000 -> {
                            binding.cancelView.setText("去签约")
                        }
                        // 去支付
                        5001 -> {
                            binding.cancelView.setText("去支付")
                        }
                        5002 -> {
                            // 5002 and 5003 use the server's button text rather than a fixed
                            // label.
                            binding.cancelView.text = item.button_text
                        }
                        5003 -> {

                            binding.cancelView.text = item.button_text
                        }
                        else -> {

                        }
                    }
                }else if (item.businessType == 300) {   //保赚车

                    // Rows with businessType 300 hide the site layouts and show car, recognised
                    // price and fee in title2–title4.
                    binding.backLayout.isVisible = false
                    binding.takeLayout.isVisible = false

                    setColoredLabel(binding.title2View, "保障车辆：", item.car_name)
                    setColoredLabel(binding.title3View, "车辆认定价：", item.contract_hedging_fee)
                    setColoredLabel(binding.title4View, "保障费：", item.month_money)

                    binding.cancelView.isGone = item.button == 1

                    binding.title4View.isVisible = true
                    binding.title5View.isVisible = false
                    binding.title6View.isVisible = false

                    binding.statusView.setTextColor(
                        context.resources.getColor(
                            if (item.status == 400000) {
                                R.color.c_AAAEB2
                            } else {
                                R.color.c_FFA300//橙色
                            }
                        )
                    )

                    // Tip and button text are set only when the view is visible; hidden views keep
                    // their old text.
                    binding.tipView.isVisible = !item.button_sub_text.isNullOrEmpty()
                    if (binding.tipView.isVisible){
                        binding.tipView.text = item.button_sub_text
                    }
                    if (binding.cancelView.isVisible){
                        binding.cancelView.text = item.button_text
                    }



                    //添加两个
                    if (item.buttonArr.size >= 1) {
                        // Up to two extra buttons come from buttonArr; entries past the second are
                        // not drawn. With one entry only button2 appears, and the reset keeps
                        // button3 hidden.
                        binding.button2View.isVisible = true
                        binding.button2View.setText(item.buttonArr[0].title)
                    }
                    if (item.buttonArr.size >= 2) {
                        binding.button3View.isVisible = true
                        binding.button3View.setText(item.buttonArr[1].title)
                    }

                } else {    //单车

                    // Single-car rows turn back on the layouts and titles that the other branches
                    // hide.
                    binding.tipView.isVisible = false

                    binding.backLayout.isVisible = true
                    binding.takeLayout.isVisible = true
                    binding.title4View.isVisible = true
                    binding.title5View.isVisible = true
                    binding.title6View.isVisible = true
                    binding.statusView.setTextColor(
                        context.resources.getColor(
                            if (item.isCancel()) {
                                R.color.c_AFB2B5//灰色
                            } else {
                                R.color.c_FFA300//橙色
                            }
                        )
                    )
                    setColoredLabel(binding.title2View, "用车车型：", item.car_name)
                    setColoredLabel(binding.title3View, "用车时间：", item.use_cat_time)
                    setColoredLabel(binding.title4View, "承租人：", item.tenantry)
                    // Site details are nullable; a missing site shows an empty value, so a
                    // recycled row keeps no previous row's text.
                    setColoredLabel(binding.takeStoreView, "取车网点：", if (item.take_site != null) item.take_site.site_name else "")
                    setColoredLabel(binding.backStoreView, "还车网点：", if (item.return_site != null) item.return_site.site_name else "")
                    setColoredLabel(binding.title5View, "押金金额：", item.frozen_amount)
                    setColoredLabel(binding.title6View, "订单金额：", item.total_amount)


                    // Code 1 hides the button; 2, 3 and 4 get fixed labels; any other code also
                    // hides it.
                    if (item.button == 1) {
                        binding.cancelView.isGone = true
                    } else {
                        binding.cancelView.isGone = false
                        when (item.button) {
                            // 取消订单
                            2 -> {
                                binding.cancelView.setText("取消订单")
                            }

                            // 去签约
                            3 -> {
                                binding.cancelView.setText("去签约")
                            }

                            // 查看合同
                            4 -> {
                                binding.cancelView.setText("查看合同")
                            }

                            else -> {
                                binding.cancelView.isGone = true
                            }
                        }
                    }

                }

            }
            // One listener serves all these child views; it resolves the tapped row's model and
            // dispatches on the view id.
            onClick(
                R.id.tv_cancel, R.id.iv_phone_start, R.id.iv_navi_start,
                R.id.iv_phone_back, R.id.iv_navi_back, R.id.tv_title3,
                R.id.tv_btn2, R.id.tv_btn3
            ) {
                val item = getModel<OrderBean>()

                when (it) {
                    R.id.tv_btn2 -> {
                        // button2 is visible only when buttonArr has at least one entry, so index
                        // 0 exists whenever it can be tapped; button3 likewise needs two.
                        handleButtonClick(item.buttonArr[0], item)
                    }
                    R.id.tv_btn3 -> {
                        handleButtonClick(item.buttonArr[1], item)
                    }
                    R.id.tv_cancel -> {
                        // The main button's meaning depends on businessType and button code; see
                        // switchBtn.
                        switchBtn(item)
                    }
                    //拨打取车电话
                    R.id.iv_phone_start -> if (item.take_site != null) {
                        // Phone and navigation taps do nothing when the matching site is null.
                        CommonUtils.callPhone(item.take_site.site_phone, requireActivity())
                    }
                    //导航到取车位置
                    R.id.iv_navi_start -> if (item.take_site != null) {
                        // Offers navigation from the current city's coordinates to the site's
                        // coordinates, labelled with the site name.
                        NaviHelper.showNaviDialog(
                            requireActivity(),
                            NaviHelper.getCurrentCity().getLatlng(),
                            item.take_site.latlng,
                            toName = item.take_site.site_name
                        )
                    }
                    //拨打还车电话
                    R.id.iv_phone_back -> if (item.return_site != null) {
                        CommonUtils.callPhone(item.return_site.site_phone, requireActivity())
                    }
                    //导航到还车位置
                    R.id.iv_navi_back -> if (item.return_site != null) {
                        NaviHelper.showNaviDialog(
                            requireActivity(),
                            NaviHelper.getCurrentCity().getLatlng(),
                            item.return_site.latlng,
                            toName = item.return_site.site_name
                        )
                    }
                    // Tapping the car line opens car detail only for new-style trial rows whose
                    // isTrialCar is not 2 and whose is_jump is 1; car_number is passed as "data".
                    R.id.tv_title3 -> {
                        if (item.is_new_trial_car == 2) {
                            if (item.isTrialCar == 2) {

                            } else {
                                if (item.is_jump == 1) {
                                    PageSwitchHelper.goCarDetail(
                                        requireActivity(),
                                        Bundle().apply {
                                            putString(
                                                "data",
                                                item.car_number
                                            )
                                        })
                                }
                            }
                        }
                    }
                    else -> {}
                }


            }


        }
        mViewBind.refreshLayout.onRefresh {
            // true asks for the first page; the observer then resets lastRefreshTime.
            viewModel.getData(true)
        }
        mViewBind.refreshLayout.onLoadMore {
            // false asks for the next page, which leaves the countdown base unchanged.
            viewModel.getData(false)
        }
    }

    /**
     * Builds "label + value" with the value coloured #FF32363A; a null value becomes an empty
     * string, so only the label shows.
     */
    private fun setColoredLabel(view: TextView, label: String?, value: CharSequence?) {
        view.text = joinSpans(label, colorSpan(Color.parseColor("#FF32363A"), value ?: ""))
    }

    /**
     * Emits 86401 values, counting from 86400 down to 0, with a one-second pause after each one
     * except the last. That gives about a day of ticks, each running block on the main dispatcher.
     * The collection is launched in the fragment's lifecycleScope, so it is cancelled with that
     * scope.
     */
    private fun showTimer(block: () -> Unit) {
        flow {
            //需要倒计时的总时间
            for (i in 3600 * 24 downTo 0) {
                emit(i)
                if (i != 0) delay(1000)
            }
        }.flowOn(Dispatchers.Main).onEach {
            block()
        }.onCompletion {
        }.launchIn(lifecycleScope)
    }

    /**
     * Maps the tapped main button to an action, first by businessType (300 or any other value),
     * then by button code; codes not listed do nothing.
     */
    private fun switchBtn(b: OrderBean) {
        if (b.businessType == 300) {    //保障车

            when (b.button) {
                5001 -> {   //去支付
                    // Pay for a businessType 300 order; code 300000 below opens the same pay
                    // screen.
                    navigateToOrder(b.order_number, 3,true)
                }

                5000 -> {   //去签约
                    // The status check decides the signing path: type 1 opens page 248 with the
                    // whole result as Gson JSON plus the order number, and type 2 opens the
                    // signing web page only when a URL is present. Any other type does nothing.
                    viewModel.checkBZBStatus(b.order_number) {
                        orderNumber = b.order_number
                        orderType = 3
                        if (it.type == 1) {
                            PageSwitchHelper.openFragmentActivity(requireActivity(), 248, Bundle().apply {
                                putString("data", Gson().toJson(it))
                                putString("order_number", b.order_number)
                            }, false)
                        } else if (it.type == 2) {
                            if (!it.signing_url.isNullOrEmpty()) {
                                PageSwitchHelper.openWeb(
                                    requireActivity(),
                                    it.signing_url, "签约合同"
                                )
                            }
                        }
                    }
                }

                300000 -> {
                    navigateToOrder(b.order_number, 3,true)
                }
            }
        } else {
            when (b.button) {
                2 -> {   //取消订单
                    // Only onConfirm cancels; choosing "再想想" closes the dialog with no request.
                    DialogHelper.showOptionDialog(requireActivity(),
                        "确认取消租车订单吗？",
                        title = "",
                        cancelText = "再想想",
                        sureText = "取消订单",
                        callback = object : DialogCallback {
                            override fun onConfirm() {

                                cancelOrder(b.order_number)
                            }

                            override fun onCancel() {

                            }
                        })
                }

                3 -> {   //去签约
                    PageSwitchHelper.openWeb(
                        requireActivity(),
                        b.signing_url, "租车服务合同"
                    )
                }

                4 -> { //查看合同
                    PageSwitchHelper.openWeb(
                        requireActivity(),
                        b.signing_viewpdf_url, "租车服务合同"
                    )
                }
                2000 -> {   //待支付
                    // Passes the lastTime computed in the latest onBind, truncated to Int, as the
                    // remaining seconds.
                    PageSwitchHelper.goPayCenter(requireActivity(), Bundle().apply {
                        putString("order_number", b.order_number)
                        putInt("type", 1)
                        putInt("timestamp", b.lastTime.toInt())
                    })
                }

                7000, 8000, 9000 -> {
                    // Completed statuses 7000, 8000 and 9000 all open the same order-detail page
                    // with dataBoolean false.
                    PageSwitchHelper.goTryBuyOrderDetail(requireActivity(), Bundle().apply {
                        putBoolean("dataBoolean", false)
                        putString("order_number", b.order_number)
                    })
                }

                5000 -> {   //去签约
                    // New-style trial orders go through checks; old-style ones just open
                    // signing_url.
                    if (b.is_new_trial_car == 2) {
                        orderNumber = b.order_number
                        orderType = 2
                        // When the fee-tips flag is 1 the user only gets a toast (the server
                        // message, or a fallback when empty) and no page opens.
                        if (b.is_show_delivery_service_fee_tips == 1) {
                            if (b.is_show_delivery_service_fee_tips_msg.isNullOrEmpty()) {
                                "请等待销售完善信息".showToast()
                            } else {
                                b.is_show_delivery_service_fee_tips_msg.showToast()
                            }
                        } else {
                            // Status 40001 opens page 245, 40002 opens the contract web page, and
                            // any other status shows a toast ending with the status code.
                            if (b.status == 40001) {

                                PageSwitchHelper.openFragmentActivity(
                                    requireActivity(),
                                    245,
                                    Bundle().apply {
                                        putBoolean(
                                            "dataBoolean",
                                            false
                                        )
                                        putString("order_number", b.order_number)
                                    })
                            } else if (b.status == 40002) {
                                //合同签约
                                if (b.signing_url.isNullOrEmpty()) {
                                    // With no stored signing URL, the view model supplies one; the
                                    // page then opens the same way as the direct branch below,
                                    // with 404 and the order number.
                                    viewModel.checkSignUrl(b.order_number) { url,contract->
                                        PageSwitchHelper.openWeb(
                                            requireActivity(),
                                            url, "", 404, bundle = Bundle().apply {
                                                putString("order_number", b.order_number)
                                            }
                                        )
                                    }
                                } else {
                                    PageSwitchHelper.openWeb(
                                        requireActivity(),
                                        b.signing_url, "", 404, bundle = Bundle().apply {
                                            putString("order_number", b.order_number)
                                        }
                                    )
                                }


                            } else {
                                ("订单状态异常" + b.status).showToast()

                            }

                        }

                    } else {
                        PageSwitchHelper.openWeb(
                            requireActivity(),
                            b.signing_url, "租车服务合同"
                        )
                    }
                }

                5001 -> {   //去支付
                    navigateToOrder(b.order_number)
                }

                5002 -> {   //面签
                    val bundle = Bundle().apply {
                        putString("order_number", b.order_number)

                    }
                    "=======打开面签111".logE()
                    // Opens page 300 carrying only the order number.
                    PageSwitchHelper.openFragmentActivity(requireActivity(), 300, bundle)

                }

                // 5003 means the application is still pending, so only a toast is shown.
                5003 -> { //请等待面签申请结果
                    "请等待面签结果".showToast()
                }
            }

        }
    }


    /**
     * The extra-button type is converted with toInt(): 2 opens zc.url in a web page, 1 opens page
     * 236 with the order number, and other values do nothing.
     */
    private fun handleButtonClick(zc: ZCOrderButtonBean, b: OrderBean) {
        if (zc.type.toInt() == 2) {//跳转页面
            PageSwitchHelper.openWeb(
                requireActivity(),
                zc.url
            )
        } else if (zc.type.toInt() == 1) {
            PageSwitchHelper.openFragmentActivity(
                requireActivity(),
                236,
                Bundle().apply {
                    putString("order_number", b.order_number)
                }
            )
        }

    }


}
