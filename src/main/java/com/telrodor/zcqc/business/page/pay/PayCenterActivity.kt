/*
 * Drives a payment screen: it reads order identifiers and a type from the launching intent, asks
 * PayCenterVM for payment info, and redraws the screen from each result that payInfoLiveData
 * delivers. For types other than 10 it polls that info every second while the activity lives, and
 * EventBus events trigger extra refreshes or the success panel. Flags such as isPayAll, isWxPay,
 * payTimeout, isUnpaid, payInfoBound and switchShown carry state between bindPayInfo, showSwitch,
 * the click handlers and onPayClick. Because of payInfoBound, the first binding sets up the title
 * and countdown, and later bindings only refresh them. Pressing pay either opens a result page or
 * calls the view model's WeChat payment with the full or instalment config.
 */
package com.telrodor.zcqc.business.page.pay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.PayInfoBean
import com.telrodor.zcqc.business.model.PaymentBean
import com.telrodor.zcqc.business.vm.PayCenterVM
import com.telrodor.zcqc.databinding.ActivityPayCenterBinding
import com.telrodor.zcqc.databinding.ItemPaySwitchBinding
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.ext.parseState
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.tools.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.business.callback.DialogCallback
import unnamed.TimeUtils
import unnamed.registerEventBus
import unnamed.showToast

class PayCenterActivity : CommonActivity<PayCenterVM, ActivityPayCenterBinding>() {

    /**
     * Read from the "BZB" extra. Together with payType 10, it keeps the WeChat row visible in
     * bindPayInfo whatever monthOrderId holds.
     */
    private var isBzb = false
    // 订单号
    private var orderNumber = ""
    /**
     * Stays empty when the extra is missing. Empty hides the WeChat row unless isBzb is set or
     * payType is 10.
     */
    private var monthOrderId = ""

    // 传入的类型
    private var payType = -1
    // 是否一次性全额支付
    private var isPayAll = true

    /**
     * Null until the first successful result. Whether it is null decides if a failed request is
     * fatal (toast and finish) or ignored.
     */
    private var payInfo: PayInfoBean? = null
    // 付款倒计时
    private var countdownSeconds = -1

    // 是否已首次绑定数据
    private var payInfoBound = false
    // 切换方式
    private var switchShown = false
    // 为 true 时走 POS 支付
    private var isWxPay = true

    // 支付是否超时
    private var payTimeout = false
    // 是否未支付
    private var isUnpaid = true

    override fun initView(savedInstanceState: Bundle?) {
        //初始化沉浸式
        initBar()
        //注册eventBus
        registerEventBus(this)
        //导航栏
        mViewBind.bar.showTitle("支付中心") {
            showExitDialog()
        }

        // With no extras, nothing is requested and nothing polls, so the screen stays unbound.
        intent.extras?.let {
            orderNumber = it.getString("order_number", "")
            monthOrderId = it.getString("month_order_id", "")
            // Defaults to 0 when absent, so no type-specific branch is taken.
            payType = it.getInt("type", 0)
            // -1 means no countdown was supplied; showTime then falls back to 300 seconds.
            countdownSeconds = it.getInt("timestamp", -1)
            isBzb = it.getBoolean("BZB", false)
            // 请求支付信息
            if (payType == 10) {
                // Type 10 uses its own request and is never polled, so it refreshes only through
                // the events handled in dealMsg.
                viewModel.getCoinPayDetail()
            } else {
                // This first request passes true, while startTimer's polls pass false; the flag
                // goes to getPayInfo unchanged.
                viewModel.getPayInfo(true, payType, orderNumber, monthOrderId)
                // 循环执行请求
                startTimer()
            }
        }

        // Preselects the POS indicator to match isWxPay starting as true; bindPayInfo may override
        // both.
        mViewBind.ivPos.isSelected = true
    }

    override fun createObserver() {
        // Every result goes through parseState, whether from the first load, polling or an event
        // refresh. A success replaces payInfo and rebinds the whole screen.
        viewModel.payInfoLiveData.observe(this) { resultState ->
            parseState(resultState, {
                payInfo = it
                bindPayInfo()
            }, {
                // A failure only closes the page before any success. Example: a failed first
                // request shows a toast and finishes, but a failed poll after a good load is
                // ignored.
                if (payInfo == null) {
                    it.errorMsg.showToast()
                    finish()
                }
            })
        }
    }

    /**
     * Priority 100 makes this run before lower-priority subscribers of the same event, on the main
     * thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun dealMsg(msg: BaseEvent) {
        when (msg.tag) {
            // 刷新支付信息
            255 -> {
                viewModel.getPayInfo(true, payType, orderNumber, monthOrderId)
            }
            // 刷新支付信息
            10000 -> {
                // In full-payment mode tag 10000 shows the success panel without another request.
                // In instalment mode it refetches so the instalment statuses update.
                if (isPayAll) {
                    showPaySuccess()
                } else {
                    viewModel.getPayInfo(true, payType, orderNumber, monthOrderId)
                }
            }
            // 分次支付刷新支付信息
            10001 -> {
                // Tag 10001 does nothing before the first payInfo arrives or when the instalment
                // list is null or empty; the return leaves dealMsg entirely.
                payInfo?.let {
                    if (it.separate_payments == null || it.separate_payments.size <= 0) {
                        return
                    }
                    viewModel.getPayInfo(true, payType, orderNumber, monthOrderId)
                }
            }
        }
    }

    /**
     * Runs on every successful result, including each poll, so every step here is repeated each
     * second. pay_status 999 short-circuits to the success panel and leaves the other views as
     * last bound.
     */
    private fun bindPayInfo() {
        payInfo?.let {
            if (it.pay_status == 999) {
                showPaySuccess()
                return
            }
            mViewBind.tvOverduetip.text = "含违约金${it.overdue_fee}元"
            // Hidden when the fee is null or not above zero; the text is still set while hidden.
            mViewBind.tvOverduetip.visibility = if (it.overdue_fee == null) View.GONE else {
                if (it.overdue_fee.toDouble() > 0) View.VISIBLE else View.GONE
            }
            mViewBind.tvPrice.text = it.price
            mViewBind.tvPay.text = "支付 ¥${it.getPriceStr()}"

            // Without POS, WeChat is forced and isWxPay cleared, so onPayClick takes its WeChat
            // branch; ivPos keeps its earlier selected state.
            if (!it.showPos()) {
                isWxPay = false
                mViewBind.llPos.visibility = View.GONE
                // 强制选择微信支付
                mViewBind.ivWx.isSelected = true
            } else {
                mViewBind.llPos.visibility = View.VISIBLE
                // pay_type can lock the choice only when the POS row is shown.
                updatePayTypeView(it.pay_type)
            }

            // Runs once. Later bindings only copy the title, and only while countdownSeconds is
            // negative. Example: type 1 with no timestamp makes showTime set it to 300, so later
            // polls leave the countdown text alone.
            if (!payInfoBound) {
                payInfoBound = true
                // 加载文本标题
                updatePayTitle()
                // 定时器
                mViewBind.tvTime.visibility = if (it.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (payType == 1) {
                    mViewBind.tvTime.visibility = View.VISIBLE
                    showTime()
                } else if (payType == 10) {
                    mViewBind.tvTime.visibility = View.VISIBLE
                    mViewBind.tvTime.text = it.remark
                }
            } else {
                if (!it.title.isNullOrEmpty() && countdownSeconds < 0) {
                    mViewBind.tvTime.text = it.title
                }
            }
            // 是否显示分次支付方式
            if (it.pay_type != 2 && it.separate_payments?.isNotEmpty() == true) {
                showSwitch()
            } else {
                mViewBind.llShow2.visibility = View.GONE
            }
            // POS已付金额
            mViewBind.llPosPaid.visibility = View.GONE
            // The amount is compared as a string, and only the exact spellings "0", "0.0" and
            // "0.00" count as nothing paid.
            if (it.jialian_pos_pay_amount?.isNotEmpty() == true
                && it.jialian_pos_pay_amount != "0.00"
                && it.jialian_pos_pay_amount != "0.0"
                && it.jialian_pos_pay_amount != "0") {
                mViewBind.llPosPaid.visibility = View.VISIBLE
                mViewBind.tvPosPaid.text = it.jialian_pos_pay_amount
            }
            // Runs after the POS handling, so it alone decides the WeChat row's visibility on each
            // binding.
            mViewBind.llWxPay.visibility = if (!isBzb && payType != 10) {
                if (monthOrderId.isEmpty()) View.GONE else View.VISIBLE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * 更新 POS 选项
     */
    private fun updatePayTypeView(payType: Int) {
        // 0 leaves both rows clickable. 1 or 2 disables both rows, shows only the matching
        // indicator and applies that mode. Any other value disables both rows, hides both
        // indicators, and switchPayMode ignores it.
        if (payType == 0) {
            // 都可选
            mViewBind.llWxPay.isEnabled = true
            mViewBind.llPos.isEnabled = true
        } else {
            // 固定支付方式
            mViewBind.llWxPay.isEnabled = false
            mViewBind.llPos.isEnabled = false
            mViewBind.ivPos.visibility = if (payType == 2) View.VISIBLE else View.GONE
            mViewBind.ivWx.visibility = if (payType == 1) View.VISIBLE else View.GONE

            switchPayMode(payType)
        }
    }

    /**
     * Clearing isUnpaid stops back from opening the exit dialog; polling keeps running.
     */
    private fun showPaySuccess() {
        isUnpaid = false
        // 支付成功
        mViewBind.clPayOk.visibility = View.VISIBLE
        if (payType == 10) {
            mViewBind.tvLookOrder.visibility = View.GONE
        }
    }

    /**
     * 分次支付列表
     */
    private fun showSwitch() {
        payInfo?.let { payInfo ->
            if (!switchShown) {
                // Set only on the first call: full payment unless hasPaySwitch is true. Later
                // calls keep the mode the user picked by clicking.
                isPayAll = !payInfo.hasPaySwitch()
            }

            mViewBind.llPayAll.isEnabled = !payInfo.hasPaySwitch()
            mViewBind.llPaySwitch.isEnabled = !payInfo.hasPaySwitch()

            // With hasPaySwitch the mode is fixed to instalments: both options are disabled, the
            // full-payment indicator is hidden and the instalment title is shown.
            if (payInfo.hasPaySwitch()) {
                payInfo.separate_payments_pay_info?.let {
                    mViewBind.tvTime.text = it.title
                }
                mViewBind.ivPayAll.setImageResource(R.mipmap.icon_circle_gray_un)
                mViewBind.ivPayAll.visibility = View.GONE
                mViewBind.ivPaySwitch.isSelected = true
            } else {
                if (!switchShown) {
                    mViewBind.ivPaySwitch.isSelected = false
                    mViewBind.ivPayAll.isSelected = true
                }
                mViewBind.ivPayAll.setImageResource(R.drawable.selector_item_circle)
            }

            switchShown = true

            // Runs on every binding and then assigns the latest separate_payments as models, so
            // the row statuses follow each poll.
            mViewBind.rvSwitch.linear().setup {
                addType<PaymentBean>(R.layout.item_pay_switch)

                onBind {
                    val mModel = getModel<PaymentBean>()
                    val binding = this.getBinding<ItemPaySwitchBinding>()
                    binding.tvTitle.text = mModel.num_remark
                    binding.tvPrice.text = mModel.amount
                    // Status 1 reads as paid; any other value reads as unpaid.
                    binding.tvStatus.text = if (mModel.status == 1) "已支付" else "未支付"

                    // Locked into instalments, rows show the status in grey when paid and red
                    // otherwise. Otherwise the status is hidden and vTemp is shown instead.
                    if (payInfo.hasPaySwitch()) {
                        binding.tvTitle.setTextColor(resources.getColor(R.color.c_9))
                        binding.vTemp.visibility = View.GONE
                        binding.tvStatus.visibility = View.VISIBLE

                        if (mModel.status == 1) {
                            binding.tvStatus.setTextColor(resources.getColor(R.color.c_9))
                        } else {
                            binding.tvStatus.setTextColor(resources.getColor(R.color.c_F03C3C))
                        }
                    } else {
                        binding.tvTitle.setTextColor(resources.getColor(R.color.c_6))
                        binding.vTemp.visibility = View.VISIBLE
                        binding.tvStatus.visibility = View.GONE
                    }
                }
            }.models = payInfo.separate_payments
        }
    }

    /**
     * 支付倒计时，默认5分钟
     */
    private fun showTime() {
        // Called only from the first binding, for payType 1.
        if (countdownSeconds < 0) {
            // 默认300秒
            countdownSeconds = 300
        }

        // Emits from countdownSeconds down to 0 inclusive with one-second gaps, so N seconds give
        // N+1 values. Example: 3 emits 3, 2, 1, 0 at 0, 1, 2 and 3 seconds.
        flow {
            for (i in countdownSeconds downTo 0) {
                // 发射当前倒计时的剩余秒数
                emit(i)
                // 确保在最后一次迭代后不再延时
                if (i > 0) {
                    // 延时1秒
                    delay(1000)
                }
            }
        }.flowOn(Dispatchers.Main)
            .onEach { aLong ->
                mViewBind.tvTime.text = "剩余支付时间 " + TimeUtils.formatSeconds(aLong.toLong())
            }
            .onCompletion { e ->
                if (e == null) {
                    // e is null only when the countdown ends normally. Cancellation by
                    // lifecycleScope sets no timeout.
                    mViewBind.tvTime.text = "剩余支付时间 0:00"
                    // Blocks the pay button from now on; polling and events continue.
                    payTimeout = true
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Back only opens the exit dialog, and only while the payment is still marked unpaid.
     */
    override fun onBackPressed() {
        if (isUnpaid) {
            showExitDialog()
        }
    }

    /**
     * 切换支付方式
     */
    private fun switchPayMode(type: Int) {
        // 1 clears isWxPay, so onPayClick starts the WeChat payment. 2 sets it, so onPayClick
        // opens the result page. Other values are ignored.
        when (type) {
            1 -> {  // 微信支付
                isWxPay = false
                mViewBind.ivWx.isSelected = true
                mViewBind.ivPos.isSelected = false
                mViewBind.llPosPaid.visibility = View.GONE
                // 判断是否是分次支付的信息
                payInfo?.let {
                    // Reshows the instalment section for WeChat whenever the list is non-empty;
                    // pay_type is not checked here.
                    mViewBind.llShow2.visibility = if (it.separate_payments?.isNotEmpty() == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }

            2 -> {  // POS 刷卡
                isWxPay = true
                mViewBind.ivWx.isSelected = false
                mViewBind.ivPos.isSelected = true
                // Choosing POS always hides the instalment section.
                mViewBind.llShow2.visibility = View.GONE
            }
        }
    }

    /**
     * 更新 支付标题
     */
    private fun updatePayTitle() {
        // In instalment mode the previous text stays when separate_payments_pay_info is null.
        payInfo?.let {
            if (isPayAll) {
                mViewBind.tvTime.text = it.title
            } else {
                it.separate_payments_pay_info?.let { payInfo ->
                    mViewBind.tvTime.text = payInfo.title
                }
            }
        }
    }

    /**
     * 循环请求支付信息
     */
    private fun startTimer() {
        // The first poll comes after one second, then one per second. The loop ends only when
        // lifecycleScope is cancelled as the activity is destroyed.
        lifecycleScope.launch {
            delay(1000)
            while (true) {
                viewModel.getPayInfo(false, payType, orderNumber, monthOrderId)
                delay(1000)
            }
        }
    }

    override fun clickView(v: View) {
        when (v.id) {
            // 微信支付
            R.id.ll_wx_pay -> {
                updatePayTitle()
                switchPayMode(1)
            }
            // POS支付
            R.id.ll_pos -> {
                // Restores the full-payment title, price and button text, whatever the instalment
                // mode is.
                payInfo?.let {
                    mViewBind.tvTime.text = it.title
                    mViewBind.tvPrice.text = it.price
                    mViewBind.tvPay.text = "支付 ¥${it.getPriceStr()}"
                }
                switchPayMode(2)
            }
            // 一次性支付
            R.id.ll_pay_all -> {
                // Acts only when not already selected, so repeated taps don't rerun
                // updatePayTitle.
                if (!mViewBind.ivPayAll.isSelected) {
                    isPayAll = true
                    mViewBind.ivPayAll.isSelected = true
                    mViewBind.ivPaySwitch.isSelected = false

                    updatePayTitle()
                }
            }
            // 分次支付
            R.id.ll_pay_switch -> {
                if (!mViewBind.ivPaySwitch.isSelected) {
                    isPayAll = false
                    mViewBind.ivPayAll.isSelected = false
                    mViewBind.ivPaySwitch.isSelected = true

                    updatePayTitle()
                }
            }
            // Type 10 just closes this page. Other types finish the tracked activities and open
            // page 222 from the current activity.
            R.id.tv_look -> {
                if (payType == 10) {
                    finish()
                    return
                }
                KtxActivityManger.finishActivities()
                PageSwitchHelper.openFragmentActivity(KtxActivityManger.currentActivity()!!, 222)
            }
            // 查看订单
            R.id.tv_look_order -> {
                KtxActivityManger.finishActivities()
                PageSwitchHelper.openFragmentActivity(KtxActivityManger.currentActivity()!!, 222)
            }
            R.id.tv_pay -> {
                // Once the countdown has reached zero, every pay tap only shows the timeout toast.
                if (payTimeout) {
                    "支付超时，订单已取消".showToast()
                    return
                }

                onPayClick()
            }
        }
    }

    // 点击支付
    private fun onPayClick() {
        // Does nothing until payInfo has loaded.
        payInfo?.let {
            // true opens the result page. false needs WeChat installed and pays with the full
            // config, or with the instalment config when isPayAll is false.
            if (isWxPay) {
                openPayResult()
            } else {
                if (PayManager.isWxAppInstalled()) {
                    if (isPayAll) {
                        viewModel.payWithWeChat(it.app_config)
                    } else {
                        if (it.separate_payments_pay_info != null) {
                            viewModel.payWithWeChat(it.separate_payments_pay_info.app_config)
                        } else {
                            "未获取到支付信息".showToast()
                        }
                    }
                } else {
                    "请先安装微信".showToast()
                }
            }
        }
    }

    private fun openPayResult() {
        val bundle = Bundle()
        // The order number travels under the key "data" to page 254.
        bundle.putString("data", orderNumber)
        PageSwitchHelper.openFragmentActivity(this, 254, bundle)
    }

    /**
     * 弹框
     */
    private fun showExitDialog() {
        // The cancel button ("忍痛离开") runs onCancel and leaves the page. The confirm button
        // ("继续支付") runs onConfirm, which does nothing here.
        DialogHelper.showMessageDialog(this, "支付尚未完成，确定离开吗？", object : DialogCallback {
            override fun onCancel() {
                if (payType == 10) {
                    finish()
                    return
                }
                KtxActivityManger.finishActivities()
                PageSwitchHelper.openFragmentActivity(KtxActivityManger.currentActivity()!!, 222)
            }

            override fun onConfirm() {

            }
        }, cancelText = "忍痛离开", sureText = "继续支付")
    }
}
