/*
 * Runs a car-selling form: the user picks sale city, plate location, brand and model, first
 * registration month, mileage and body color through dialogs and pickers, and each pick sets both
 * a label and a backing field. Tapping the pre-sale button checks those fields in order, shows a
 * full-screen waiting dialog and requests an estimate from SaleCarVM. The estimate is shown in a
 * confirm dialog, and confirming submits the sale. CarConfigVM must load sale cities before the
 * city picker opens, and the brand dialog's min-date callback sets the lower bound of the year
 * picker.
 */
package com.telrodor.zcqc.business.page.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.CarColorBean
import com.telrodor.zcqc.business.page.dialog.CarBrandSeriesTypeDialog
import com.telrodor.zcqc.business.page.dialog.CarColorDialog
import com.telrodor.zcqc.business.page.dialog.CarPlateDialog
import com.telrodor.zcqc.business.vm.CarConfigVM
import com.telrodor.zcqc.business.vm.SaleCarVM
import com.telrodor.zcqc.business.widget.CustomDialog
import com.telrodor.zcqc.business.widget.picker.PickerUtils
import com.telrodor.zcqc.databinding.PanelSaleCarBinding
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.tools.DialogHelper
import com.telrodor.zcqc.tools.NaviHelper
import unnamed.TimeUtils
import com.telrodor.zcqc.tools.DecimalPointUtil
import unnamed.postEvent
import unnamed.LoginChecker
import com.telrodor.zcqc.business.callback.PickerCallback
import com.telrodor.zcqc.frame.ext.px2dp
import com.telrodor.zcqc.frame.ext.screenHeight
import com.telrodor.zcqc.frame.ext.screenWidth
import com.telrodor.zcqc.frame.widget.DoubleClick
import unnamed.showToast

class SaleCarPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var binding: PanelSaleCarBinding
    /**
     * Time from the year picker, parsed to a Long; 0 means nothing is picked, and it goes back to
     * 0 when the brand changes.
     */
    private var selectedTime: Long = 0
    /**
     * Comes from the picked city's cgb, or from cityCode in applyDefaultCity; it is sent as the
     * last argument of the estimate and sale calls.
     */
    private var saleCityCode = ""
    private var plateAddress = ""
    private var brandId = ""
    /**
     * Set only by the brand dialog's min callback, with null turned into an empty string, and
     * passed to the year picker.
     */
    private var minDate = ""
    private var colorId = ""
    private var cityName = ""

    private var plateDialog: CarPlateDialog? = null
    private var colorDialog: CarColorDialog? = null
    /**
     * Lazy, but bindClicks reads it during init, so this dialog is built when the panel is
     * constructed.
     */
    private val carBranDialog by lazy { CarBrandSeriesTypeDialog(context, true) }
    private val carVM by lazy { CarConfigVM() }
    private val saleVM by lazy { SaleCarVM() }
    private var fullTextDialog: CustomDialog? = null

    init {
        setupView()
    }

    /**
     * Both buttons dismiss before calling block, with true for confirm and false for cancel. The
     * width is the screen width in dp minus 32: a 392dp screen gives a 360dp dialog.
     */
    fun showAssessDialog(price: String, block: (Boolean) -> Unit) {
        val dialog = CustomDialog.Builder(context).layout(R.layout.dialog_sale_assess).dimAmount(0.5f)
            .widthDp(context.screenWidth.px2dp().toInt() - 32).build()
        val view = dialog.contentView
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        tvContent.text = "该估价是基于您所填写的车辆信息预估价格，蓝鲸将在对您的爱车进行专业检测后，提供实际的回收报价"
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        tvPrice.text = price
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        tvCancel.setOnClickListener {
            dialog.dismiss()
            block.invoke(false)
        }
        tvSure.setOnClickListener {
            dialog.dismiss()
            block.invoke(true)
        }
        dialog.show()
    }

    fun setupView() {
        // Inflated without attaching and then added, so the layout root becomes a child of this
        // LinearLayout.
        binding = PanelSaleCarBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        bindClicks()
        // The filter is set once here; reset clears the mileage text but leaves this filter in
        // place.
        binding.etRange.filters = arrayOf(DecimalPointUtil(1))
    }

    fun bindClicks() {
        binding.vPlate.setOnClickListener(this)
        binding.vBrand.setOnClickListener(this)
        binding.vTime.setOnClickListener(this)
        binding.vColor.setOnClickListener(this)
        binding.vCity.setOnClickListener(this)
        binding.tvPreSale.setOnClickListener(this)
        // Registered at setup, so minDate already holds the brand's value before the user opens
        // the year picker.
        carBranDialog.setMinCallback { minDate = it ?: "" }
    }

    private fun showCarColor(list: ArrayList<CarColorBean>) {
        // The dialog is built once with the first list, and lists fetched on later taps are not
        // passed to it.
        if (colorDialog == null) {
            colorDialog = CarColorDialog(context, list)
        }
        colorDialog?.show {
            binding.tvColor.text = it.name
            colorId = it.id.toString()
        }
    }


    private fun selectCity() {
        // The !! throws if no current activity is registered.
        val activity = KtxActivityManger.currentActivity()!!
        PickerUtils.showCityPicker(activity, cityName, carVM.getPcodes(), carVM.getCities(),
            object : PickerCallback {
                override fun callback(str: String) {
                    cityName = str
                    binding.tvSelectCity.text = cityName
                    // If no bean matches the name, only the city label changes, and the plate
                    // address and city code keep their old values.
                    val city = carVM.getCityBean(str)
                    if (city != null) {
                        plateAddress = city.city_abbreviation + city.license_plate_letters
                        binding.tvPlateAddress.text = plateAddress
                        saleCityCode = city.cgb
                    }
                }

            })

    }

    fun showFullTextDialog() {
        // Built on first use, full-screen height and cancelable, then reused for every sale
        // attempt.
        if (fullTextDialog == null) {
            fullTextDialog = CustomDialog.Builder(context).layout(R.layout.dialog_full_text).dimAmount(0.5f)
                .matchWidth(true).cancelable(true).height(context.screenHeight).build()
        }
        fullTextDialog!!.show()
    }

    fun showPreSuccess() {
        DialogHelper.showOkDialog(context, "您已成功预约检测，稍后工作人员将与您联系") {

        }
    }

    private fun startPreCheck(
        assessPrice: String,
        pickingCity: String,
        plateAddress: String,
        carType: String,
        registerTime: String,
        mil: String,
        colour: String,
        saleCity: String
    ) {
        // Cancel only posts the event. Confirm submits the sale, shows the success dialog only
        // when the result is true, and posts the same event whatever the result.
        showAssessDialog(assessPrice) {
            if (it) {
                saleVM.saleCar(
                    pickingCity,
                    plateAddress,
                    carType,
                    registerTime,
                    mil,
                    colour,
                    saleCity,
                    0,
                    1,
                    assessPrice
                ) {
                    if (it) showPreSuccess()
                    postEvent(BaseEvent(243))
                }
            } else {
                postEvent(BaseEvent(243))
            }
        }

    }

    private fun startSale() {
        // Checks run in a fixed order, and the first failure shows its toast and returns, so only
        // one message shows at a time.
        if (BigScreenHelper.isBigScreen()) {
            "请咨询门店工作人员".showToast()
            return
        }
        if (DoubleClick.isDoubleClick) return
        if (cityName.isEmpty()) {
            "卖车城市不能为空".showToast()
            return
        }
        if (plateAddress.isEmpty()) {
            "车牌所在地不能为空".showToast()
            return
        }
        if (brandId.isEmpty()) {
            "品牌车型不能为空".showToast()
            return
        }
        if (binding.tvFirstTime.text.toString().isEmpty()) {
            "首次上牌时间不能为空".showToast()
            return
        }
        if (binding.etRange.text.toString().isEmpty()) {
            "行驶里程不能为空".showToast()
            return
        }
        if (colorId.isEmpty()) {
            "车身颜色不能为空".showToast()
            return
        }
        showFullTextDialog()
        // The current navigation city's code goes first, while the city the user picked goes last
        // as saleCityCode.
        val city = NaviHelper.getCurrentCity()

        saleVM.getCarAssess(
            city.cityCode,
            plateAddress,
            brandId,
            binding.tvFirstTime.text.toString(),
            binding.etRange.text.toString(),
            colorId,
            saleCityCode
        ) { assess ->
            fullTextDialog?.dismiss()
            // The waiting dialog is already dismissed; on a null estimate the form stays filled so
            // the user can try again.
            assess ?: return@getCarAssess
            startPreCheck(
                assess.evaluate_car_price,
                NaviHelper.getCurrentCity().cityCode,
                plateAddress,
                brandId,
                binding.tvFirstTime.text.toString(),
                binding.etRange.text.toString(),
                colorId,
                saleCityCode
            )
            // This runs while the confirm dialog is still open, but startPreCheck has already
            // received every value as an argument, so clearing the form does not change what gets
            // submitted.
            reset()
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.v_color -> {
                // The color list is fetched on every tap, but the dialog keeps the list from its
                // first build.
                carVM.getColor {
                    showCarColor(it)
                }
            }

            R.id.v_plate -> {
                if (plateDialog == null) {
                    plateDialog = CarPlateDialog(context)
                }
                plateDialog?.show { area, letter ->
                    plateAddress = area + letter
                    binding.tvPlateAddress.text = (area + letter)
                }
            }

            R.id.v_city -> {
                // The picker reads cities from carVM, so it opens only after they have loaded.
                carVM.getSaleCity {
                    selectCity()
                }
            }

            R.id.v_brand -> {
                // Changing the brand clears the first-registration time, because the brand dialog
                // may report a new minimum date.
                carBranDialog.show { name, id ->
                    brandId = id ?: ""
                    binding.tvBrand.text = (name)
                    selectedTime = 0
                    binding.tvFirstTime.text = ""
                }
            }

            R.id.v_time -> {
                val activity = KtxActivityManger.currentActivity()!!
                PickerUtils.showYearPicker(activity, selectedTime, minDate, object : PickerCallback {
                    override fun callback(str: String) {
                        // A callback string that is not numeric makes toLong throw; the value is
                        // shown as year-month, and that text is what startSale checks and sends.
                        selectedTime = str.toLong()
                        binding.tvFirstTime.text = TimeUtils.formatTime(selectedTime, "yyyy-MM")
                    }
                })
            }

            R.id.tv_pre_sale -> {
                LoginChecker.clickWithLogin {
                    // sendPoint runs before startSale, so it fires even when the sale check later
                    // stops.
                    saleVM.sendPoint(1023)
                    startSale()
                }
            }
        }
    }

    fun applyDefaultCity() {
        val city = NaviHelper.getCurrentCity()
        // Applied only when sale_car_status is 1; otherwise the city, code and plate fields stay
        // as they are.
        if (city.sale_car_status == 1) {
            cityName = city.name
            saleCityCode = city.cityCode
            binding.tvSelectCity.text = cityName
            plateAddress = (city.city_abbreviation + city.license_plate_letters)
            binding.tvPlateAddress.text = plateAddress
        }
    }

    fun setPreSaleTitle(title: String) {
        binding.tvPreSale.text = title
    }

    /**
     * selectedTime and minDate are not cleared, so the year picker reopens at the last pick.
     */
    fun reset() {
        with(binding) {
            etRange.setText("")
            tvColor.setText("")
            tvBrand.setText("")
            tvFirstTime.setText("")
            tvPlateAddress.setText("")
            tvSelectCity.setText("")
        }
        saleCityCode = ""
        plateAddress = ""
        brandId = ""
        colorId = ""
        cityName = ""
    }
}
