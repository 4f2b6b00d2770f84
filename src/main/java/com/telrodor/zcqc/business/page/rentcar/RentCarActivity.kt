package com.telrodor.zcqc.business.page.rentcar

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.StoreBean
import com.telrodor.zcqc.business.model.StoreCarBean
import com.telrodor.zcqc.business.vm.RentCarVM
import com.telrodor.zcqc.business.vm.UserVM
import com.telrodor.zcqc.databinding.ActivityRentCarBinding
import com.telrodor.zcqc.databinding.ItemStoreCarBinding
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.ext.parseState
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import unnamed.AsyncState
import unnamed.AuthWebLauncher
import unnamed.ImageLoader
import unnamed.boldSpan
import unnamed.buildSpan
import unnamed.colorTextSpan
import unnamed.formatClockTime
import unnamed.formatDate
import unnamed.formatWeekDay
import unnamed.showToast
import unnamed.textSizeSpan

class RentCarActivity : CommonActivity<RentCarVM, ActivityRentCarBinding>() {

    private var startTime: Long = 0
    private var endTime: Long = 0
    private var store: StoreBean? = null

    private val userVM by lazy {
        UserVM()
    }

    override fun initView() {
        viewModel.carListState.observe(this) { handleCarListState(it) }
    }

    override fun initData2(bundle: Bundle?) {
        fitSystemBar()

        mViewBind.bar.showTitle("车辆列表") { finish() }

        intent?.extras?.let { extras ->
            startTime = extras.getLong("startTime", -1)
            endTime = extras.getLong("endTime", -1)
            store = extras.getParcelable("data")
            updateTimeText()
        }
        initList()
        observeViewModels(userVM)
    }

    /**
     * Any result, success or error, first ends the refresh indicator so a failed load never leaves
     * it spinning.
     */
    private fun handleCarListState(state: AsyncState<ArrayList<StoreCarBean>>) {
        mViewBind.refreshLayout.z()
        parseState(state, {

            // An empty list hides the whole refresh layout and shows the empty view instead, so
            // pull-to-refresh is not reachable from that state.
            if (it.isEmpty()) {
                mViewBind.llEmpty.visibility = VISIBLE
                mViewBind.refreshLayout.visibility = GONE
            } else {
                mViewBind.llEmpty.visibility = GONE
                mViewBind.refreshLayout.visibility = VISIBLE
                mViewBind.rvList.models = it
            }
        }, {
            it.errorMsg.showToast()
        })
    }

    /**
     * Cars that fail canUse() are ignored here, so every entry point into the order flow shares
     * the same availability check.
     */
    private fun openOrder(bean: StoreCarBean) {
        if (!bean.canUse()) {
            return
        }
        val args = Bundle()
        args.putInt("rental_car_id", bean.id)
        // With no store, take_site_id is sent as 0 and cgb as an empty string, so the order page
        // still opens instead of failing on a null store.
        args.putInt("take_site_id", store?.id ?: 0)
        args.putLong("rental_car_start", startTime)
        args.putLong("rental_car_end", endTime)
        val cgb = store?.cgb ?: ""
        args.putString("cgb", cgb)
        AuthWebLauncher.openRentOrder(this, args)
    }

    override fun clickView(v: View) {
        super.clickView(v)
        when (v.id) {
        }
    }

    private fun initList() {
        mViewBind.refreshLayout.onRefresh {
            // With no store, a refresh never calls loadCarList, and the list is never loaded.
            store?.let { viewModel.loadCarList(it.id.toString()) }
        }.W(false).r0()

        mViewBind.rvList.linear().setup {
            addType<StoreCarBean>(R.layout.item_store_car)
            this.onBind {
                val binding = this.getBinding<ItemStoreCarBinding>()
                binding.apply {
                    val bean = this@onBind.getModel<StoreCarBean>()
                    nameText.text = bean.name
                    subText.text = bean.subTitle
                    priceText.text = bean.rental_money
                    ImageLoader.load(ivPic, bean.left45_img)
                    tvPriceDeduct.apply {
                        // Null and empty deduction amounts both hide the label; otherwise the
                        // amount is drawn at size 16, bold and orange, followed by the "元/日均"
                        // suffix.
                        if (bean.deduction_money.isNullOrEmpty()) {
                            visibility = GONE
                        } else {
                            val splitSpan = textSizeSpan(16, bean.deduction_money.toString())
                            val redColor = Color.parseColor("#FFFF5A00")
                            val colorSpan = colorTextSpan(redColor, boldSpan(splitSpan), "元/日均")
                            val span1 = buildSpan(colorSpan)
                            text = span1
                            visibility = VISIBLE
                        }
                    }
                    // Cars that are not available are dimmed and marked as in use
                    if (bean.canUse()) {
                        ivPic.alpha = 1f
                        tvUsing.visibility = GONE
                    } else {
                        ivPic.alpha = 0.5f
                        tvUsing.visibility = VISIBLE
                    }
                }
            }

            this.onClick(R.id.cl_root, R.id.iv_pic) {
                val bean = this.getModel<StoreCarBean>()
                when (it) {
                    R.id.cl_root -> {
                        // Big-screen devices open the order directly, others check the login first
                        if (BigScreenHelper.isBigScreen()) {
                            openOrder(bean)
                        } else {
                            // A fresh UserVM is created per click rather than reusing userVM; the
                            // order only opens when the callback reports true.
                            UserVM().checkUserLogin(true) {
                                if (it) {
                                    openOrder(bean)
                                }
                            }

                        }
                    }
                    R.id.iv_pic -> {
                        val args = Bundle()
                        // Preview receives the same left45_img URL the row thumbnail shows.
                        args.putString("data", bean.left45_img)
                        AuthWebLauncher.openImagePreview(this@RentCarActivity, args)
                    }
                }
            }
        }
    }

    private fun updateTimeText() {
        // Start and end are each split into a date line and a "weekday clock-time" line.
        mViewBind.startDayText.text = formatDate(startTime)
        mViewBind.startTimeText.text = "${formatWeekDay(startTime)} ${formatClockTime(startTime)}"

        mViewBind.endDayText.text = formatDate(endTime)
        mViewBind.endTimeText.text = "${formatWeekDay(endTime)} ${formatClockTime(endTime)}"
    }
}
