/*
 * Shows a try-then-buy order screen in two modes chosen by the "dataBoolean" extra: an ordering
 * mode, where the user fills in cities, a referrer phone and an authorisation before creating an
 * order, and a viewing mode, loaded by order number, that shows status, yearly fee lists, monthly
 * payment and contract links. A "custom" variant is detected when the intent carries a
 * "dataDetail" JSON; the order is then parsed from extras instead of fetched, and refreshes go
 * through TryCustomPlanVM. Every load ends in showInfo, which stores orderBean and sets the
 * visibility of each section. Click handlers, the focus listener and EventBus events read
 * orderBean and the city fields that showInfo and the pickers leave behind. onResume refetches on
 * every resume except the first, and event 253 runs a credit check that submits the order without
 * opening the signing page.
 */
package com.telrodor.zcqc.business.page.tryandbuy.order

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.CarVinBean
import com.telrodor.zcqc.business.model.City
import com.telrodor.zcqc.business.model.ExpenseNew
import com.telrodor.zcqc.business.model.PaymentDetail
import com.telrodor.zcqc.business.model.TryBuyOrderBean
import com.telrodor.zcqc.business.model.YearItemBean
import com.telrodor.zcqc.business.page.rentcar.order.OrderDetailFeeAdapter
import com.telrodor.zcqc.business.vm.AuthVM
import com.telrodor.zcqc.business.vm.TryBuyVM
import com.telrodor.zcqc.business.vm.TryCustomPlanVM
import com.telrodor.zcqc.business.widget.picker.PickerUtils
import com.telrodor.zcqc.databinding.ItemOrderDetailFeeDoubleBinding
import com.telrodor.zcqc.databinding.ActivityTryBuyOrderBinding
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.tools.DialogHelper
import unnamed.setEndDrawable
import unnamed.setTextBold
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.telrodor.zcqc.tools.StatusHelper
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.tools.ImageHelper
import com.telrodor.zcqc.frame.ext.logE
import unnamed.LoginChecker
import com.telrodor.zcqc.business.callback.PickerCallback
import unnamed.joinSpans
import unnamed.clickSpan
import unnamed.colorSpan
import com.telrodor.zcqc.frame.ext.initAdapter
import unnamed.registerEventBus
import unnamed.showToast
import java.util.ArrayList

/**
 * 参与试用订单页
 */
class TryBuyOrderActivity : CommonActivity<TryBuyVM, ActivityTryBuyOrderBinding>() {

    /**
     * Set to true only in initView, when the "dataDetail" extra is non-empty. It routes creation
     * to createCustomTryBuyOrder and refresh to TryCustomPlanVM, and it blocks the city and plate
     * pickers.
     */
    private var isCustom = false
    /**
     * Latest order shown on screen, replaced by each showInfo call. It is null until the first
     * load, and most click handlers do nothing while it is null.
     */
    private var orderBean: TryBuyOrderBean? = null
    private var carVin: CarVinBean? = null
    /**
     * Toggle state for the three year-list panels, flipped by the matching arrow taps and written
     * straight to list visibility, independent of what showInfo chose.
     */
    private var firstExpanded = false
    private var secondExpanded = false
    private var thirdExpanded = false

    /**
     * Plate city passed to both create calls. It is set from getSingleCity in ordering mode, from
     * the referrer-phone lookup, or from the plate picker.
     */
    private var city: City? = null

    /**
     * Stops overlapping credit queries when event 253 arrives again before the previous query has
     * answered; it is cleared inside the callback.
     */
    private var checkingResult = false
    /**
     * A passed credit check submits with createOrder(false), which skips the signing web page. A
     * failed check reloads the order so the auth rows show the current state.
     */
    private fun checkResult() {
        if (checkingResult) return
        checkingResult = true
        authVM.queryCreditResult { isPass ->
            checkingResult = false
            if (isPass) {
                createOrder(false)
            } else {
                refreshData()
            }
        }
    }

    /**
     * When jump is true and signing_url is present, the signing web page is opened instead of
     * submitting. The shown path that submits with jump false is checkResult, reached from event
     * 253.
     */
    private fun createOrder(jump: Boolean = true) {
        val order = orderBean ?: return
        // The checks run in this order and stop at the first failure, so the user sees one toast
        // at a time: real-name auth, credit accreditation, referrer phone (non-custom only),
        // use-car city, then the authorisation agreement.
        if (!StatusHelper.getRentAuth(order.tenantry.is_auth)) {
            "请完成实名认证".showToast()
            return
        }
        if (!StatusHelper.getAccreditAuth(order.is_accredit)) {
            "请完成征信授权".showToast()
            return
        }
        // Only non-custom orders need the referrer phone, because custom mode hides that row.
        if (!isCustom && mViewBind.etRecommend.text.toString().isEmpty()) {
            "请填写推荐人手机号".showToast()
            return
        }
        // cityCode comes from the use-city picker, the city dialog, or, in custom mode, from
        // getSingleUseCity in showInfo.
        if (cityCode.isEmpty()) {
            "请选择用车城市".showToast()
            return
        }
        // The selected state of tvLicense acts as the agreement checkbox. Tapping tv_license
        // toggles it, and showInfo sets it to true on every load.
        if (!mViewBind.tvLicense.isSelected) {
            "请阅读并同意《授权书》".showToast()
            return
        }

        if (orderBean!!.signing_url.isNullOrEmpty().not() && jump) {
            PageSwitchHelper.openWeb(
                this, orderBean!!.signing_url, "征信授权查询", 252
            )
            return
        }


        // The button is disabled before the async call so a second tap cannot submit twice. It is
        // re-enabled only on failure, because success finishes the activity.
        mViewBind.tvCreate.isEnabled = false
        if (isCustom) {
            // Custom creation passes an empty first argument in place of dataJson, plus the
            // vehicle values read from extras. carVin!! throws if carVin is null.
            viewModel.createCustomTryBuyOrder(
                "",
                cityCode,
                salePhone,
                city,
                carCity,
                vin,
                time,
                mil,
                carVin!!
            ) { flag, bean ->
                if (flag && bean != null) {
                    Bundle()
                    // On success the next page opens and this one finishes, so going back does not
                    // return to a submitted form.
                    PageSwitchHelper.openFragmentActivity(this, 223)
                    finish()
                } else {
                    mViewBind.tvCreate.isEnabled = true
                }
            }
        } else {
            // The non-custom path sends the original "data" JSON and the referrer phone as
            // currently typed.
            viewModel.createTryBuyOrder(
                dataJson,
                cityCode,
                mViewBind.etRecommend.text.toString(),
                city
            ) { flag, bean ->
                if (flag && bean != null) {
                    Bundle()
                    PageSwitchHelper.openFragmentActivity(this, 223)
                    finish()
                }else
                {
                    mViewBind.tvCreate.isEnabled = true
                }
            }
        }
    }

    /**
     * dataJson is the raw "data" extra, used by getTryBuyOrder and createTryBuyOrder. orderNumber
     * drives lookTryBuyOrder and is forwarded to the payment and record pages.
     */
    private var dataJson = ""
    private var orderNumber = ""
    private var cityCode = ""

    //true：传的json，false：传的id
    private var dataBoolean = true
    /**
     * Filled only in custom mode from extras, and left empty otherwise; they feed
     * createCustomTryBuyOrder and TryCustomPlanVM.startPlan.
     */
    private var vin = ""
    private var time = ""
    private var mil = ""
    private var carCity = ""
    private var salePhone = ""


    /**
     * Extras are parsed before initRecycler. In custom mode showInfo runs at once from the parsed
     * JSON; otherwise getData fetches the order and showInfo runs from its callback.
     */
    override fun initView(bundle: Bundle?) {
        showLoading()
        registerEventBus(this)
        mViewBind.bar.showTitle("参与试用", leftListener = { finish() })

        // With no extras nothing is loaded and dataBoolean keeps its default of true.
        intent?.extras?.let {
            dataJson = it.getString("data", "")
            orderNumber = it.getString("order_number", "")
            dataBoolean = it.getBoolean("dataBoolean", true)
            val jsonStr = it.getString("dataDetail", "")
            // A non-empty "dataDetail" is what switches the page into custom mode.
            if (jsonStr.isNullOrEmpty().not()) {
                isCustom = true
                mViewBind.bar.showTitle("获取方案")
                val gson = Gson()
                // The order is parsed from the extra rather than fetched, so the first display
                // needs no network call.
                val orderDetailItem = gson.fromJson(jsonStr, TryBuyOrderBean::class.java)
                orderBean = orderDetailItem
                orderBean?.let { it1 -> showInfo(it1) }
                val carVinJson = it.getString("car_vin", "")
                carVin = gson.fromJson(carVinJson, CarVinBean::class.java)
                vin = it.getString("vin", "")
                time = it.getString("time", "")
                mil = it.getString("mil", "")
                carCity = it.getString("car_city", "")
                salePhone = it.getString("sale_phone", "")
            } else {
                getData()
            }
        }

        initRecycler()
        // Inside the isBigScreen callback the create button is relabelled and disabled, so no
        // order can be created from that state.
        BigScreenHelper.isBigScreen {
            mViewBind.tvCreate.text = "详询门店"
            mViewBind.tvCreate.isEnabled = false
        }
        observeViewModels(authVM)
    }

    /**
     * skipResume starts true, so the resume right after initView does not fetch a second time.
     * Every later resume, such as returning from an auth or signing page, reloads through
     * refreshData.
     */
    override fun onResume() {
        super.onResume()
        logE("------------->>>>>>>")
        if (skipResume) {
            skipResume = false
        } else {
            refreshData()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    private var skipResume = true

    /**
     * dataBoolean picks the source: fetch by JSON in ordering mode or by order number in viewing
     * mode. Both callbacks hand the bean to showInfo.
     */
    private fun getData() {
        if (dataBoolean) {
            viewModel.getTryBuyOrder(dataJson) { bean ->
                showInfo(bean)
            }
        } else {
            viewModel.lookTryBuyOrder(orderNumber) { bean ->
                showInfo(bean)
            }
        }
    }


    /**
     * Flat fee list, used in ordering mode and in viewing mode when there is no year split and
     * is_trial_cat is not 2.
     */
    private var feeAdapter = OrderDetailFeeAdapter()

    /**
     * Opens the pay centre for one installment, passing type 3, the installment id and the order
     * number.
     */
    private fun openMonthOrder(orderId: String) {
        val bundle = Bundle()
        bundle.putInt("type", 3)
        bundle.putString("month_order_id", orderId)
        bundle.putString("order_number", orderNumber)
        PageSwitchHelper.goPayCenter(this, bundle)
    }


    /**
     * LinkMovementMethod is required for the click span inside tvLicense to react to taps. The
     * span reads orderBean when tapped, so it opens the contract URL of the latest load and does
     * nothing before one.
     */
    private fun initRecycler() {
        mViewBind.rvList.initAdapter(feeAdapter, null)
        mViewBind.tvLicense.movementMethod = LinkMovementMethod.getInstance()
        val blue = Color.parseColor("#FF326496")
        mViewBind.tvLicense.text = joinSpans(
            "我已阅读并同意",
            colorSpan(blue, clickSpan(View.OnClickListener {
                orderBean?.let { it1 ->
                    PageSwitchHelper.openWeb(
                        this, it1.rental_accredit_contract_url, "授权书")
                }
            }, "《授权书》"))
        )
    }

    /**
     * Custom mode builds a new TryCustomPlanVM on each call from the same extras, so a refresh
     * recomputes the plan instead of re-reading "dataDetail".
     */
    private fun refreshData() {
        if (isCustom) {
            TryCustomPlanVM().startPlan(
                vin, carCity, time, mil, carVin!!, salePhone
            ) {
                showInfo(it)
            }
        } else {
            getData()
        }
    }


    private fun dismissLoading() {
        hideLoading()
    }

    private var plateCityName = ""
    private var useCityName = ""
    /**
     * The dataBoolean branch sets up either the ordering or the viewing layout. The sections after
     * it (recommend, custom city, car, auth rows, agreement) apply to both modes.
     */
    private fun showInfo(data: TryBuyOrderBean) {
        orderBean = data
        if (dataBoolean) {
            //车牌城市
            mViewBind.clPlate.isVisible = !data.license_plate_city.isNullOrEmpty() && data.license_plate_city.size > 0
            mViewBind.clPay.isVisible = true
            mViewBind.clRecommend.isVisible = true
            mViewBind.clContract.isVisible = false
            mViewBind.clList.isVisible = false
            mViewBind.clContent.isVisible = true
            mViewBind.clPayRecord.isVisible = false

            // getSingleCity preselects the plate city, so city is already set before any picker is
            // used.
            data?.getSingleCity()?.let {
                city = it
                mViewBind.tvPlateCity.text = it.cgb_name
            }

            feeAdapter.setList(data.expense)
            feeAdapter.notifyDataSetChanged()
        } else {
            mViewBind.clStatus.isVisible = true
            mViewBind.clRecommend.isVisible = false
            mViewBind.clPay.isVisible = false
            mViewBind.clContract.isVisible = true
            mViewBind.clContent.isVisible = false
            mViewBind.bar.setText("试橙车")
            mViewBind.clPayRecord.isVisible = true
            mViewBind.tvTitle.text = data.rental_order_status

            mViewBind.llThirdYear.isVisible = false
            mViewBind.ivThirdExpend.isVisible = false
            // A three-year contract shows all three year panels with only the current year's list
            // expanded. For example, three_year_contract_current_year = 2 leaves only rvTwoYear
            // visible, and any value other than 1 or 2 expands the third year.
            if (data.is_three_year_contract == 1) {
                mViewBind.clListNew.isVisible = false
                mViewBind.clList.isVisible = false
                mViewBind.clListDouble.isVisible = true
                mViewBind.tvPlanTitle.text = data.plan_name
                mViewBind.ivSecExpend.isVisible = true
                mViewBind.llThirdYear.isVisible = true
                mViewBind.ivThirdExpend.isVisible = true
                when (data.three_year_contract_current_year) {
                    1 -> {
                        mViewBind.rvFirstYear.isVisible = true
                        mViewBind.rvTwoYear.isVisible = false
                        mViewBind.rvThirdYear.isVisible = false
                    }

                    2 -> {
                        mViewBind.rvFirstYear.isVisible = false
                        mViewBind.rvTwoYear.isVisible = true
                        mViewBind.rvThirdYear.isVisible = false
                    }

                    else -> {
                        mViewBind.rvFirstYear.isVisible = false
                        mViewBind.rvTwoYear.isVisible = false
                        mViewBind.rvThirdYear.isVisible = true
                    }
                }
                setupExpenses3()
            } else {
                // With a third-year renewal, the third row is shown and the second-year list
                // starts collapsed behind its arrow. With only a second-year renewal, two lists
                // are filled and the second list is always open with no arrow.
                if (data.second_year_renew_option == 1 || data.third_year_renew_option == 1) {
                    mViewBind.clListNew.isVisible = false
                    mViewBind.clList.isVisible = false
                    mViewBind.clListDouble.isVisible = true
                    mViewBind.tvPlanTitle.text = data.plan_name
                    if (data.third_year_renew_option == 1) {
                        mViewBind.rvTwoYear.isVisible = false
                        mViewBind.ivSecExpend.isVisible = true
                        mViewBind.llThirdYear.isVisible = true
                        setupExpenses3()
                    } else {
                        mViewBind.rvTwoYear.isVisible = true
                        mViewBind.ivSecExpend.isVisible = false
                        setupExpenses()
                    }


                } else {
                    mViewBind.clListDouble.isVisible = false
                    //新费用
                    if (data.is_trial_cat == 2) {
                        mViewBind.clListNew.isVisible = true
                        mViewBind.clList.isVisible = false
                        if (data.expense_new != null) {
                            showExpenseNew(data?.expense_new)
                        }
                    } else {
                        feeAdapter.setList(data.expense)
                        feeAdapter.notifyDataSetChanged()
                        mViewBind.clListNew.isVisible = false
                        mViewBind.clList.isVisible = true
                    }
                }
            }
            // The button appears only for renew_option 1 or 2. In clickView, 1 opens the current
            // installment's payment and 2 opens another order page.
            mViewBind.tvPayMonth.isVisible = data.renew_option == 1 || data.renew_option == 2
            mViewBind.tvPayMonth.text = if (data.renew_option == 1) {
                "付本期"
            } else {
                "待处理"
            }

            // Status 7000 shows the monthly payment card from installment_info; any other status
            // shows the status text instead.
            if (data.status == 7000) {
                mViewBind.clPayMonth.isVisible = true
                data.installment_info?.let {
                    mViewBind.tvMonthPayPrice.text = "${it.should_amount}元"
                    mViewBind.tvMonthPayTip.text = "${it.bill_end_time}"
                    mViewBind.tvMonthPayTip.isVisible = !it.bill_end_time.isNullOrEmpty()
                    mViewBind.tvMonth.text = it.bill_title

                    // The penalty note appears only when overdue_fee is non-empty and above zero.
                    // For example, "12.5" gives "含违约金12.5元" and "0" gives an empty note.
                    mViewBind.tvOverdueFeeTip.text = if (it.overdue_fee.isNullOrEmpty()
                            .not() && it.overdue_fee.toFloat() > 0
                    ) {
                        "含违约金${it.overdue_fee}元"
                    } else {
                        ""
                    }
                }
                data.installmentOkFlag
            } else {
                mViewBind.clPayMonth.isVisible = false
                mViewBind.tvStatus.text = data.rental_order_status
            }


        }

        // This test runs before the custom block below hides clRecommend, so custom ordering also
        // passes through it. In this mode the plate row loses its arrow, and cl_plate refuses the
        // picker, because the plate city comes from the referrer's phone.
        if (mViewBind.clRecommend.isVisible) {
            mViewBind.clPlate.isVisible = true
            mViewBind.tvPlateCity.setCompoundDrawables(null, null, null, null)
            mViewBind.tvPlan.text = "拍照城市"
            mViewBind.etRecommend.onFocusChangeListener =
                View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                    if (!hasFocus) {
                        logE("----- 键盘收起或焦点转移时触发-------->>>>>>>")
                        // The lookup runs only when focus leaves the field and exactly 11
                        // characters are entered. Tapping outside the field triggers it through
                        // dispatchTouchEvent, which clears focus.
                        if (mViewBind.etRecommend.text.toString().length == 11) {
                            //根据手机号带出城市
                            viewModel.fetchPhone2City(mViewBind.etRecommend.text.toString()) { b, ob ->
                                if (b && ob != null) {
                                    logE("------${ob.city}------------")
                                    mViewBind.tvPlateCity.text = ob.city["cgb_name"]?.toString() ?: ""
                                    // The map values are turned into text with toString, so a
                                    // missing key becomes the text "null" here. The label above
                                    // falls back to an empty string instead.
                                    city = City(
                                        ob.city["cgb"].toString(),
                                        ob.city["pgb"].toString(),
                                        ob.city["cgb_name"].toString(),
                                        "",
                                        ""
                                    )
                                }
                            }
                        }
                    }
                }
        }

        // Custom mode hides the referrer row, removes the use-city arrow and fixes cityCode from
        // the data; cl_city also returns early in this mode.
        if (isCustom) {
            mViewBind.clRecommend.isVisible = false
            mViewBind.tvCity.setEndDrawable(-1)
            data?.getSingleUseCity()?.let {
                mViewBind.tvCity.text = it.cgb_name
                cityCode = it.cgb
            }
        }


        //车辆信息
        data?.car_info?.let {
            ImageHelper.showImage(mViewBind.ivPic, it.imgs)
            mViewBind.tvName.text = it.name
            // The subtitle joins registration time and mileage, for example "<time> | <mil>".
            mViewBind.tvNameSub.text = it.getRegisterTimeStr() + " | " + it.mil
            if (isCustom) {
                mViewBind.tvNumber.text = "车辆VIN码：${it.vin}"
                mViewBind.tvNumber.setTextColor(resources.getColor(R.color.c_AAAEB2))
            } else {
                mViewBind.tvNumber.text = "车辆编号：${it.number}"
            }
        }


        //实名认证
        mViewBind.tvAuthStatus.text = data.tenantry.is_auth_info
        // A passed real-name auth disables its row and drops the arrow, so it cannot be entered
        // again.
        if (StatusHelper.getRentAuth(data.tenantry.is_auth)) {
            mViewBind.llAuthName.isEnabled = false
            mViewBind.tvAuthStatus.setEndDrawable(-1)
        } else {
            mViewBind.llAuthName.isEnabled = true
            mViewBind.tvAuthStatus.setEndDrawable(R.mipmap.icon_arrow_right_black_blod)
        }

        mViewBind.tvFaceStatus.text = data.accredit_text
        // Any status above zero hides the credit-auth row. Otherwise the row stays tappable until
        // accreditation passes.
        if (data.status > 0) {
            mViewBind.llAuthFace.isVisible = false
        } else {
            if (StatusHelper.getAccreditAuth(data.is_accredit)) {
                mViewBind.llAuthFace.isEnabled = false
                mViewBind.tvFaceStatus.setEndDrawable(-1)
            } else {
                mViewBind.llAuthFace.isEnabled = true
                mViewBind.tvFaceStatus.setEndDrawable(R.mipmap.icon_arrow_right_black_blod)
            }
        }

        // The agreement is preselected on every load, so a refresh ticks it again even if the user
        // had unticked it.
        mViewBind.tvLicense.isSelected = true

    }


    /**
     * Each of the three sections is filled only when present. The buyout section has a title and
     * price but no detail list.
     */
    private fun showExpenseNew(expense: ExpenseNew?) {
        expense?.let {
            mViewBind.tvPlan.text = it.title
            if (it.first_payment != null) {
                it.first_payment.let {
                    mViewBind.stvFirst.setText(it.title, it.price)
                    mViewBind.stvFirst.setBold(true, true)
                    showListNew(mViewBind.rvFirst, it.detail)
                }
            }
            if (it.month_payment != null) {
                it.month_payment.let {
                    mViewBind.stvMonth.setText(it.title, it.price)
                    mViewBind.stvMonth.setBold(true, true)
                    showListNew(mViewBind.rvMonth, it.detail)
                }
            }
            if (it.buyout_price != null) {
                it.buyout_price.let {
                    mViewBind.stvBreak.setText(it.title, it.price)
                    mViewBind.stvBreak.setBold(true, true)
                }
            }
        }

    }

    //   三年合同
    private fun setupExpenses3() {
        // All three year lists are bound whatever their visibility, so the expand arrows only need
        // to toggle visibility.
        val order = orderBean ?: return
        showListDouble(mViewBind.rvFirstYear, order.first_year_expense)
        showListDouble(mViewBind.rvTwoYear, order.second_year_expense)
        showListDouble(mViewBind.rvThirdYear, order.third_year_expense)
    }


    private fun setupExpenses() {
        val order = orderBean ?: return
        showListDouble(mViewBind.rvFirstYear, order.first_year_expense)
        showListDouble(mViewBind.rvTwoYear, order.second_year_expense)
    }


    /**
     * Each call sets up a fresh BRV adapter on the view and replaces its models. The else branch
     * resets size, weight and colour, because recycled rows may keep the bold style (15sp, dark)
     * of an earlier item.
     */
    private fun showListDouble(view: RecyclerView, list: ArrayList<YearItemBean>) {
        view.linear().setup {
            addType<YearItemBean>(R.layout.item_order_detail_fee_double)
            onBind {
                val binding = getBinding<ItemOrderDetailFeeDoubleBinding>()
                val item = getModel<YearItemBean>()
                binding.titleView.text = item.title
                binding.rightView.text = item.price
                if (item.bold == 1) {
                    binding.titleView.setTextBold(true)
                    binding.rightView.setTextBold(true)
                    binding.titleView.textSize = 15f
                    binding.rightView.textSize = 15f
                    binding.titleView.setTextColor(resources.getColor(R.color.c_32363A))
                    binding.rightView.setTextColor(resources.getColor(R.color.c_32363A))
                } else {
                    binding.titleView.setTextBold(false)
                    binding.rightView.setTextBold(false)
                    binding.titleView.textSize = 12f
                    binding.rightView.textSize = 12f
                    binding.titleView.setTextColor(resources.getColor(R.color.c_6))
                    binding.rightView.setTextColor(resources.getColor(R.color.c_6))
                }
            }
        }.models = list
    }

    private fun showListNew(view: RecyclerView, list: ArrayList<PaymentDetail>) {
        view.linear().setup {
            addType<PaymentDetail>(R.layout.item_order_detail_fee_double)
            onBind {
                val binding = getBinding<ItemOrderDetailFeeDoubleBinding>()
                val item = getModel<PaymentDetail>()
                binding.titleView.text = item.title
                binding.rightView.text = item.price

            }
        }.models = list
    }

    /**
     * 用车城市弹窗
     */
    private fun showStoreCityDialog(list: ArrayList<City>) {
        // The current cityCode is passed so the dialog can mark the current choice, and the pick
        // updates both cityCode and the label.
        DialogHelper.showCitySelectDialog(this, cityCode, list, "用车城市") {
            cityCode = it.cgb
            // 右表单显示
            mViewBind.tvCity.text = it.cgb_name
        }
    }

    /**
     * A separate AuthVM instance, used by checkResult for the credit query and passed to
     * observeViewModels in initView.
     */
    private val authVM = AuthVM()


    /**
     * 用户输入时报错虚拟键盘。用于全局 如果点击其他地方则关闭虚拟键盘并清除焦点
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On a touch down outside the focused view's on-screen rectangle, the keyboard is hidden
        // and focus cleared. The event is still passed on through super, so the tapped view
        // receives it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            this.currentFocus?.let { currentFocus ->
                val r = Rect()
                currentFocus.getGlobalVisibleRect(r)
                if (!r.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    hideKeyboardAndClearFocus(currentFocus)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 隐藏虚拟键盘并清除焦点 用于全局
     */
    fun hideKeyboardAndClearFocus(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        // Clearing focus fires etRecommend's focus listener, which is what starts the
        // phone-to-city lookup.
        view.clearFocus()
    }

    override fun clickView(v: View) {
        dismissLoading()
        super.clickView(v)
        when (v.id) {
            R.id.cl_city -> {
                if (isCustom) return
                //用车城市
                orderBean?.let { order ->
                    PickerUtils.showCityPicker(
                        KtxActivityManger.currentActivity()!!,
                        useCityName,
                        order.getProvinceList(orderBean?.use_car_province_city!!),
                        order.getCityList(orderBean?.use_car_province_city!!),
                        object : PickerCallback {
                            override fun callback(str: String) {
                                useCityName = str
                                mViewBind.tvCity.text = useCityName
                                order.getSaleCityFromName(str, orderBean?.use_car_province_city!!)?.let {
                                    cityCode = it.cgb
                                }
                            }
                        }, "用车城市"
                    )
                }


            }

            R.id.iv_expend -> {
                // Each tap flips the flag and applies it directly, swapping the arrow icon to
                // match.
                firstExpanded = !firstExpanded
                mViewBind.rvFirstYear.isVisible = firstExpanded
                mViewBind.ivExpend.setImageResource(
                    if (firstExpanded) R.mipmap.icon_arrow_black_top2 else R.mipmap.icon_arrow_down_black2
                )
            }

            R.id.iv_sec_expend -> {
                secondExpanded = !secondExpanded
                mViewBind.rvTwoYear.isVisible = secondExpanded
                mViewBind.ivSecExpend.setImageResource(
                    if (secondExpanded) R.mipmap.icon_arrow_black_top2 else R.mipmap.icon_arrow_down_black2
                )
            }

            R.id.iv_third_expend -> {
                thirdExpanded = !thirdExpanded
                mViewBind.rvThirdYear.isVisible = thirdExpanded
                mViewBind.ivThirdExpend.setImageResource(
                    if (thirdExpanded) R.mipmap.icon_arrow_black_top2 else R.mipmap.icon_arrow_down_black2
                )
            }

            R.id.tv_fee_desc -> {
                val b=Bundle()
                b.putBoolean("isTryBuy",true)
                PageSwitchHelper.openFragmentActivity(
                    this,
                    229,b
                )
            }

            R.id.tv_pay_month -> {

                // renew_option 1 pays the current installment by its id. Option 2 opens another
                // page with the order number, and other values do nothing.
                LoginChecker.clickWithLogin {
                    orderBean?.let { order ->
                        if (order.renew_option == 1) {
                            order.installment_info?.let {
                                openMonthOrder(it.id)
                            }
                        } else if (order.renew_option == 2) {
                            val bundle = Bundle()
                            bundle.putString("order_number", orderNumber)
                            PageSwitchHelper.openFragmentActivity(
                                this, 407,bundle
                            )
                        }

                    }

                }


            }

            R.id.cl_plate -> {
                // The plate picker is blocked in referrer mode and in custom mode. Otherwise it
                // works like the use-city picker but writes to city.
                if (mViewBind.clRecommend.isVisible || isCustom) return
                //车牌城市
                orderBean?.let { order ->

                    PickerUtils.showCityPicker(
                        KtxActivityManger.currentActivity()!!,
                        plateCityName,
                        order.getProvinceList(orderBean?.license_plate_city!!),
                        order.getCityList(orderBean?.license_plate_city!!),
                        object : PickerCallback {
                            override fun callback(str: String) {
                                plateCityName = str
                                mViewBind.tvPlateCity.text = plateCityName
                                order.getSaleCityFromName(str, orderBean?.license_plate_city!!)?.let {
                                    city = it
                                }
                            }
                        }, "牌照城市"
                    )
                }


            }

            R.id.ll_auth_face -> {
                orderBean?.let {
                    // The return leaves clickView, so the toast below appears only when no order
                    // is loaded or real-name auth has not passed.
                    if (StatusHelper.getRentAuth(it.tenantry.is_auth)) {
                        LoginChecker.clickWithLogin {
                            PageSwitchHelper.goFaceAuth(this)
                        }
                        return
                    }
                }
                "请先进行实名认证".showToast()
            }

            R.id.ll_auth_name -> {

                LoginChecker.clickWithLogin {
                    PageSwitchHelper.goFaceCardAuth(this)
                }
            }

            R.id.tv_create -> {
                LoginChecker.clickWithLogin {
                    createOrder()
                }
            }

            R.id.tv_license -> mViewBind.tvLicense.isSelected = !mViewBind.tvLicense.isSelected
            R.id.tv_look_contract -> {
                orderBean?.let { order ->
                    if (order.second_year_renew_option == 1 || order.third_year_renew_option == 1 || order.signing_viewpdf_url_arr.size > 1) {
                        //多合同
                        val bundle = Bundle()
                        bundle.putString("data", Gson().toJson(order.signing_viewpdf_url_arr))
                        PageSwitchHelper.openFragmentActivity(
                            this, 408, bundle
                        )
                    } else {
                        PageSwitchHelper.openWeb(
                            this, order.signing_viewpdf_url, "查看合同"
                        )
                    }
                }
            }


            R.id.tv_pay_record -> {
                LoginChecker.clickWithLogin {
                    orderBean?.let { order ->
                        val bundle = Bundle()
                        bundle.putString("order_number", orderNumber)
                        // renew_option is forwarded as "type", so the record page receives the
                        // same value that chose the pay button's label.
                        bundle.putInt("type", order.renew_option)

                        PageSwitchHelper.openFragmentActivity(
                            this, 236,bundle
                        )
                    }
                }


            }
        }
    }

    /**
     * Runs on the main thread with priority 100. Tag 234 reloads the order and tag 253 runs the
     * credit check that can submit it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    fun dealMsgTryBuy(msg: BaseEvent) {
        when (msg.tag) {
            234 -> refreshData()
            253 -> checkResult()
        }
    }
}
