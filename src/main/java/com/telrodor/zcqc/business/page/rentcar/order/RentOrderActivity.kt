/*
 * Shows a car rental order before it is placed, and lets the user adjust it, freeze the deposit
 * and submit it. Intent extras supply the car, take store and times, and the return store starts
 * equal to the take store. Picking a store, toggling deduction or an event with tag 234 reruns
 * viewModel.getOrderInfo with the same fields. Results come through the orderInfo observer and
 * handleRentResult to bindOrderInfo, which caches the bean that createOrder and the contract link
 * read. Leaving by the title bar or back calls viewModel.unFreezeOrder before finishing.
 */
package com.telrodor.zcqc.business.page.rentcar.order

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.OrderInfoBean
import com.telrodor.zcqc.business.model.StoreBean
import com.telrodor.zcqc.business.vm.PayCenterVM
import com.telrodor.zcqc.business.vm.RentCarVM
import com.telrodor.zcqc.databinding.ActivityRentOrderBinding
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.ext.parseState
import unnamed.setEndDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LoginChecker
import com.telrodor.zcqc.tools.StatusHelper
import com.telrodor.zcqc.tools.ImageHelper
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import unnamed.ResultState
import com.telrodor.zcqc.frame.ext.init
import unnamed.boldSpan
import unnamed.clickSpan
import unnamed.colorSpan
import unnamed.TimeUtils
import unnamed.joinSpans
import unnamed.registerEventBus
import unnamed.sizeSpan
import unnamed.showToast

class RentOrderActivity : CommonActivity<RentCarVM, ActivityRentOrderBinding>() {

    /**
     * Whether the deposit counts as frozen. It is set from checkFreeze's status or after the
     * pre-authorization callback, and a reload never resets it.
     */
    private var freeDepositFrozen: Boolean = false
    /**
     * These query fields are resent unchanged on every getOrderInfo call; only returnSiteId
     * changes after start-up, when a store is picked.
     */
    private var rentalCarId = 0
    private var takeSiteId = 0
    private var returnSiteId = 0
    private var rentalStartTime = 0L
    private var rentalEndTime = 0L
    /**
     * The last bean drawn by bindOrderInfo. createOrder and openRentalContract do nothing while it
     * is null, that is, before the first successful load.
     */
    private var orderInfo: OrderInfoBean? = null

    /**
     * Registered as a field so the launcher exists before the activity starts. The store list is
     * opened with it, and its result goes to onStoreResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onStoreResult(result)
        }

    private var channelCode = ""

    private var feeAdapter = OrderDetailFeeAdapter()

    private val payVM by lazy { PayCenterVM() }

    /**
     * The order code from getFreezeOrder. While it is empty the authorize tap starts a new freeze
     * instead of checking an existing one.
     */
    private var freezeOrderNum = ""

    /**
     * On failure only the error message is shown, so the previously bound values stay on screen.
     */
    private fun handleRentResult(result: ResultState<OrderInfoBean>) {
        parseState(
            result,
            { bindOrderInfo(it) },
            {
                it.errorMsg.showToast()
            }
        )
    }

    private fun updateFreeDepositView() {
        if (freeDepositFrozen) {
            mViewBind.tvFreeDepositNo.visibility = View.GONE
            mViewBind.tvFreeDepositYes.visibility = View.VISIBLE
        } else {
            mViewBind.tvFreeDepositNo.visibility = View.VISIBLE
            mViewBind.tvFreeDepositYes.visibility = View.GONE
        }
    }

    private fun checkFreeze() {
        // Status 1 marks the deposit frozen and refreshes the labels. Any other value, for example
        // 0, starts a fresh freeze, which replaces freezeOrderNum.
        viewModel.checkFreeze(freezeOrderNum) { status ->
            freeDepositFrozen = status == 1
            if (freeDepositFrozen) {
                updateFreeDepositView()
            } else {
                startFreeze()
            }
        }
    }

    private fun createOrder() {
        orderInfo?.let {
            // bindOrderInfo ticks the contract on each load, so this toast appears only after the
            // user unticks it.
            if (!mViewBind.tvLicense.isSelected) {
                "请阅读并同意《租车服务合同》".showToast()
                return
            }
            // Sends the coin amount from the loaded bean and the deduction flag, and opens page
            // 223 only from the success callback.
            viewModel.createOrder(
                rentalCarId,
                takeSiteId,
                returnSiteId,
                rentalStartTime,
                rentalEndTime,
                it.zc_coin,
                mViewBind.tvDeduct.isSelected
            ) {
                PageSwitchHelper.openFragmentActivity(this, 223)
            }
        }
    }

    /**
     * Both the title bar's back action and onBackPressed go through here, so leaving always asks
     * for the freeze to be undone first.
     */
    private fun releaseAndFinish() {
        viewModel.unFreezeOrder()
        finish()
    }

    private fun initLicenseText() {
        // Deduction starts on, which matches the true flag that initView passes to its first
        // getOrderInfo call.
        mViewBind.tvDeduct.isSelected = true
        mViewBind.rvDetail.init(feeAdapter, null)
        val text = joinSpans(
            "我已阅读并同意",
            colorSpan(
                Color.parseColor("#FF326496"),
                clickSpan({ openRentalContract(it) }, "《租车服务合同》")
            )
        )
        // Without LinkMovementMethod, taps on the click span would not reach openRentalContract.
        mViewBind.tvLicense.movementMethod = LinkMovementMethod.getInstance()
        mViewBind.tvLicense.text = text
    }

    private fun openRentalContract(view: View) {
        orderInfo?.let {
            PageSwitchHelper.openWeb(this, it.rental_contract_url, "租车服务合同")
        }
    }

    private fun onStoreResult(result: ActivityResult) {
        // A result without a StoreBean under "data", such as a cancelled pick, changes nothing.
        val data = result.data?.extras?.getParcelable<StoreBean>("data")
        data?.let {
            returnSiteId = it.id
            mViewBind.tvBackStore.text = it.site_name
            // Reloads the prices for the new return store, and the observer then redraws the page.
            viewModel.getOrderInfo(
                rentalCarId,
                takeSiteId,
                returnSiteId,
                rentalStartTime,
                rentalEndTime,
                mViewBind.tvDeduct.isSelected
            )
        }
    }

    private fun bindOrderInfo(data: OrderInfoBean) {
        orderInfo = data
        data.car_info?.let {
            ImageHelper.showImage(mViewBind.ivPic, it.left45_img)
            mViewBind.tvName.text = it.name
            mViewBind.tvNameSub.text = it.subTitle
        }
        data.site?.let {
            mViewBind.tvTakeStore.text = it.take_site.site_name
            mViewBind.tvBackStore.text = it.return_site.site_name
        }
        // 接口时间为秒，转为毫秒
        (data.use_car_time.start.toLong() * 1000).let {
            mViewBind.tvTakeDay.text = TimeUtils.getDate(it)
            mViewBind.tvTakeTime.text = "${TimeUtils.getWeek(it)} ${TimeUtils.getHM(it)}"
        }
        (data.use_car_time.end.toLong() * 1000).let {
            mViewBind.tvBackDay.text = TimeUtils.getDate(it)
            mViewBind.tvBackTime.text = "${TimeUtils.getWeek(it)} ${TimeUtils.getHM(it)}"
        }
        mViewBind.tvRentName.text = data.tenantry.name
        mViewBind.tvAuthStatus.text = data.tenantry.is_auth_info
        // An authenticated renter gets a disabled row with no arrow; otherwise the row stays
        // tappable and leads to driver authentication.
        if (StatusHelper.getRentAuth(data.tenantry.is_auth)) {
            mViewBind.llRentUser.isEnabled = false
            mViewBind.tvAuthStatus.setEndDrawable(-1)
        } else {
            mViewBind.llRentUser.isEnabled = true
            mViewBind.tvAuthStatus.setEndDrawable(R.mipmap.icon_arrow_right_black_blod)
        }
        updateFreeDepositView()
        mViewBind.tvFreeDeposit.text = "支付宝预授权｜免押金${data.fund_freeze_amount}元"
        // Each load ticks the agreement again, even if the user had unticked it.
        mViewBind.tvLicense.isSelected = true
        val createMs = joinSpans(
            "总金额  ",
            boldSpan(
                colorSpan(
                    Color.parseColor("#F03C3C"),
                    "¥ ",
                    sizeSpan(16, data.pay_amount.toString())
                )
            )
        )
        mViewBind.tvPay.text = createMs
        mViewBind.tvDeductDesc.text = data.zc_coin_info
        mViewBind.tvPreBack.text = "还车后预计返${data.return_coin}橙意币"
        // setList followed by a full notify redraws the whole fee list.
        feeAdapter.setList(data.expense)
        feeAdapter.notifyDataSetChanged()
    }

    private fun startFreeze() {
        // Stores the freeze order code first, so a later tap checks this order instead of creating
        // another one.
        viewModel.getFreezeOrder { amount, orderCode ->
            freezeOrderNum = orderCode
            payVM.preAuthorizeAli(amount, this) {
                // 免押成功，回调
                GlobalScope.launch(Dispatchers.Main) {
                    showLoading()
                    delay(2000)
                    hideLoading()
                    freeDepositFrozen = true
                    updateFreeDepositView()
                }
            }
        }
    }

    override fun createObserver() {
        // Every getOrderInfo call, whatever its trigger, reaches the page through this observer.
        viewModel.orderInfo.observe(this) {
            handleRentResult(it)
        }
    }

    override fun clickView(v: View) {
        super.clickView(v)
        when (v.id) {
            R.id.ll_ali_authorize -> {
                // Taps are ignored once the deposit is frozen. On a big screen only a toast is
                // shown; otherwise a login check runs before starting or checking the freeze.
                if (!freeDepositFrozen) {
                    if (BigScreenHelper.isBigScreen()) {
                        "请联系门店工作人员".showToast()
                        return
                    }
                    LoginChecker.clickWithLogin {
                        if (freezeOrderNum.isEmpty()) {
                            startFreeze()
                        } else {
                            checkFreeze()
                        }
                    }
                }
            }
            R.id.ll_rent_user -> {
                if (BigScreenHelper.isBigScreen()) {
                    "请联系门店工作人员".showToast()
                    return
                }
                PageSwitchHelper.goDriverAuth(this)
            }
            // Opens the store list with the current store ids and channel code, and the picked
            // store comes back through resultLauncher.
            R.id.tv_back_store, R.id.v_back -> {
                val bundle = Bundle()
                bundle.putBoolean("data", false)
                bundle.putInt("take_site_id", takeSiteId)
                bundle.putInt("return_site_id", returnSiteId)
                bundle.putString("cgb", channelCode)
                PageSwitchHelper.goStoreList(resultLauncher, this, bundle)
            }
            R.id.tv_create -> {
                if (BigScreenHelper.isBigScreen()) {
                    "请联系门店工作人员".showToast()
                    return
                }
                LoginChecker.clickWithLogin {
                    createOrder()
                }
            }
            R.id.tv_deduct -> {
                // Flips deduction and reloads with the new state; for example, selected true
                // becomes false, and getOrderInfo receives false.
                mViewBind.tvDeduct.isSelected = !mViewBind.tvDeduct.isSelected
                viewModel.getOrderInfo(
                    rentalCarId,
                    takeSiteId,
                    returnSiteId,
                    rentalStartTime,
                    rentalEndTime,
                    mViewBind.tvDeduct.isSelected
                )
            }
            R.id.tv_fee_desc -> {
                PageSwitchHelper.openFragmentActivity(this, 229)
            }
            R.id.tv_license -> {
                mViewBind.tvLicense.isSelected = mViewBind.tvLicense.isSelected.not()
            }
        }
    }

    /**
     * Priority 100 lets this subscriber receive a BaseEvent before lower-priority subscribers, on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    fun dealMsg(msg: BaseEvent) {
        when (msg.tag) {
            234 -> {
                viewModel.getOrderInfo(
                    rentalCarId,
                    takeSiteId,
                    returnSiteId,
                    rentalStartTime,
                    rentalEndTime,
                    mViewBind.tvDeduct.isSelected
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initBar()
        // Registering is what lets dealMsg receive events.
        registerEventBus(this)
        mViewBind.bar.showTitle("租车订单") {
            releaseAndFinish()
        }
        intent?.extras?.let {
            channelCode = it.getString("cgb", "")
            rentalCarId = it.getInt("rental_car_id", 0)
            takeSiteId = it.getInt("take_site_id", 0)
            rentalStartTime = it.getLong("rental_car_start", 0)
            rentalEndTime = it.getLong("rental_car_end", 0)
            // The return store defaults to the take store until the user picks another.
            returnSiteId = takeSiteId
            // No load happens if the intent has no extras.
            viewModel.getOrderInfo(rentalCarId, takeSiteId, returnSiteId, rentalStartTime, rentalEndTime, true)
        }
        initLicenseText()
    }

    override fun onBackPressed() {
        // Replaces the default back handling so the unfreeze request is sent before the page
        // closes.
        releaseAndFinish()
    }
}
