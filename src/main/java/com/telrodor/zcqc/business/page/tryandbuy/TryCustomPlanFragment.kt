/*
 * Collects a car's VIN, model, city, first-plate month, mileage and an unchecked sale phone, and
 * turns them into a custom plan request. searchCar asks the view model for models matching the VIN
 * and fills cars, clearing any earlier pick. The bottom dialog then confirms one of them into
 * carVin through the shared selectIndex. getPlan checks the fields in order and toasts the first
 * one missing. Otherwise it sends them to startPlan and opens the order page with the answer. The
 * first-plate month is kept only as the text of tvFirstTime, which searchCar and getPlan both read
 * back.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.callback.PickerCallback
import com.telrodor.zcqc.business.model.CarVinBean
import com.telrodor.zcqc.business.model.City
import com.telrodor.zcqc.business.vm.TryCustomPlanVM
import com.telrodor.zcqc.business.widget.CustomDialog
import com.telrodor.zcqc.business.widget.picker.PickerUtils
import com.telrodor.zcqc.databinding.DialogPlanBrandBinding
import com.telrodor.zcqc.databinding.FragmentCustomPlanTryBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.tools.DialogHelper
import kotlin.jvm.internal.Ref
import unnamed.TimeUtils
import unnamed.showToast

/**
 * 定制方案 (page 247, the Buy list's plan banner): the user's own car by VIN, the city it is in, its first plate month
 * and mileage. The VIN search lists the matching models to pick from; "获取方案" asks for the plan and opens the
 * try-buy order page in its custom mode.
 */
class TryCustomPlanFragment : BaseFragment<TryCustomPlanVM, FragmentCustomPlanTryBinding>() {

    /**
     * Replaced whole by each search, never appended to. It is empty until a search returns models.
     */
    private var cars = ArrayList<CarVinBean>()

    /** The model row picked in the dialog, -1 before a pick; shared with the dialog's list. */
    private val selectIndex = Ref.IntRef().apply { element = -1 }
    /**
     * Null until a model is confirmed in the dialog, and reset to null by each new search.
     */
    private var carVin: CarVinBean? = null
    /**
     * Holds the chosen city's cgb code. The empty string means no city is chosen yet, which
     * getPlan refuses.
     */
    private var carCity = ""
    /**
     * 0 before any pick. It is passed to the year picker as its starting value.
     */
    private var selectedTime: Long = 0

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        mViewBind.apply {
            // All six views share clickView, which dispatches on the view id.
            listOf(ivBack, ivSearch, vBrand, vCity, vTime, tvPlan).forEach { it.setOnClickListener(::clickView) }
        }
    }

    override fun clickView(view: View) {
        when (view.id) {
            R.id.iv_back -> requireActivity().finish()
            R.id.iv_search -> searchCar()
            // The model dialog needs an earlier VIN search, because only searchCar fills cars.
            R.id.v_brand -> if (cars.isEmpty()) "请先输入VIN码查询车型".showToast() else showBrandDialog()
            // The city list is fetched again on every tap, and the dialog opens only from its
            // callback.
            R.id.v_city -> viewModel.getStoreCity { showCityDialog(it) }
            R.id.v_time -> {
                PickerUtils.showYearPicker(requireActivity(), selectedTime, "", object : PickerCallback {
                    override fun callback(str: String) {
                        // The picker answers in milliseconds; the month is what is shown and sent.
                        selectedTime = str.toLong()
                        mViewBind.tvFirstTime.text = TimeUtils.formatTime(selectedTime, "yyyy-MM")
                    }
                })
            }
            R.id.tv_plan -> getPlan()
        }
    }

    /**
     * Blank parts leave extra inner spaces, because trim only strips the ends. For example, brand
     * "A", an empty series and model "B" give "A  B".
     */
    fun carName(bean: CarVinBean): String = "${bean.brand_name} ${bean.series_name} ${bean.model_name}".trim()

    /**
     * Each read trims the field, so input of only spaces counts as empty in the checks below.
     */
    private fun vin() = mViewBind.etVin.text.toString().trim()
    private fun mil() = mViewBind.etRange.text.toString().trim()
    private fun salePhone() = mViewBind.etRecommend.text.toString().trim()

    private fun searchCar() {
        if (vin().isEmpty()) {
            "请输入VIN码".showToast()
            return
        }
        // The search also sends the city, month text, mileage and sale phone as they stand, and
        // any of them may still be empty.
        viewModel.getSearchCar(vin(), carCity, mViewBind.tvFirstTime.text.toString(), mil(), salePhone()) { bean ->
            // A VIN of a car the shop already offers for trial leads to that car instead of a custom plan.
            if (bean.isTrialCar == 1 && bean.number.isNotEmpty()) {
                // The car number travels under the key "data" to the try-buy detail page. The
                // model list is left as it was.
                PageSwitchHelper.goTryBuyCarDetail(requireActivity(), Bundle().apply { putString("data", bean.number) })
                return@getSearchCar
            }
            cars = bean.list
            // A new search clears the earlier pick in all three places: the index, carVin and the
            // shown name. So no pick from the previous list is kept.
            selectIndex.element = -1
            carVin = null
            mViewBind.tvBrand.text = ""
            if (cars.isEmpty()) "未查询到车型".showToast() else showBrandDialog()
        }
    }

    private fun showBrandDialog() {
        val dialog = CustomDialog.Builder(requireActivity())
            .layout(R.layout.dialog_plan_brand)
            .dimAmount(0.5f)
            .matchWidth(true)
            .gravity(Gravity.BOTTOM)
            .build()
        // The binding attaches to the dialog's existing content view instead of inflating a new
        // one.
        val binding = DialogPlanBrandBinding.bind(dialog.contentView)
        binding.titleText.text = "选择车型"
        // The row binder reads selectIndex itself. This dialog only reads it back when sure is
        // tapped.
        binding.listRecycler.linear().setup(ShowBrandSetup(selectIndex, this)).models = cars
        binding.cancelImage.setOnClickListener { dialog.dismiss() }
        binding.sureText.setOnClickListener {
            val index = selectIndex.element
            // -1, or an index past the end of a replaced list, fails this check and keeps the
            // dialog open.
            if (index !in cars.indices) {
                "请选择车型".showToast()
                return@setOnClickListener
            }
            carVin = cars[index]
            mViewBind.tvBrand.text = carName(cars[index])
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showCityDialog(list: ArrayList<City>) {
        DialogHelper.showCitySelectDialog(requireActivity(), carCity, list, "车辆所在城市") {
            // The code cgb is what is stored and sent. cgb_name is only shown, in tvRange.
            carCity = it.cgb
            mViewBind.tvRange.text = it.cgb_name
        }
    }

    private fun getPlan() {
        // Copied to a local so the null check below smart-casts it for startPlan and the bundle.
        val bean = carVin
        // The checks run in this order, and only the first failing one is toasted. The VIN is read
        // again here, so clearing it after the search still stops the request.
        when {
            vin().isEmpty() -> "请输入VIN码".showToast()
            bean == null -> "请选择车型".showToast()
            carCity.isEmpty() -> "请选择车辆所在城市".showToast()
            mViewBind.tvFirstTime.text.isNullOrEmpty() -> "请选择首次上牌时间".showToast()
            mil().isEmpty() -> "请输入行驶里程".showToast()
            else -> {
                // Each value is read once, so the request and the bundle carry the same text.
                val vin = vin()
                val time = mViewBind.tvFirstTime.text.toString()
                val mil = mil()
                val salePhone = salePhone()
                viewModel.startPlan(vin, carCity, time, mil, bean, salePhone) { order ->
                    // The keys TryBuyOrderActivity reads in its custom mode.
                    val bundle = Bundle().apply {
                        putString("dataDetail", Gson().toJson(order))
                        putString("car_vin", Gson().toJson(bean))
                        putString("vin", vin)
                        putString("time", time)
                        putString("mil", mil)
                        putString("car_city", carCity)
                        putString("sale_phone", salePhone)
                    }
                    PageSwitchHelper.goTryBuyOrderDetail(requireActivity(), bundle)
                }
            }
        }
    }
}
