/*
 * Shows the cars of one store for a chosen rental period and lets the user pick one to start an
 * order. The store and the start and end times come from the launching intent's extras.
 * Pull-to-refresh asks the view model for that store's cars, and each observed result shows either
 * an empty placeholder or the list. Tapping a row checks that the car is available, and on
 * non-big-screen devices also the login, before passing the car, store and times to the order
 * page. Tapping the picture opens it full size.
 */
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
import unnamed.ResultState
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.tools.ImageHelper
import unnamed.boldSpan
import unnamed.joinSpans
import unnamed.colorSpan
import unnamed.TimeUtils
import unnamed.showToast
import unnamed.sizeSpan

class RentCarActivity : CommonActivity<RentCarVM, ActivityRentCarBinding>() {

    /**
     * Rental start, passed to TimeUtils and the order page; it is -1 when the extra is absent and
     * stays 0 when the intent has no extras at all.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Store whose cars are listed; while null, refresh requests nothing, and an order gets site id
     * 0 and an empty cgb.
     */
    private var store: StoreBean? = null

    private val userVM by lazy {
        UserVM()
    }

    override fun initView() {
        // Every state the list LiveData emits, loading or failed as well as loaded, is routed
        // through handleCarListState.
        viewModel.storeList.observe(this) { handleCarListState(it) }
    }

    override fun initData2(bundle: Bundle?) {
        initBar()

        mViewBind.bar.showTitle("车辆列表") { finish() }

        // Store and times are read before initList, whose refresh callback reads store to request
        // the list.
        intent?.extras?.let { extras ->
            startTime = extras.getLong("startTime", -1)
            endTime = extras.getLong("endTime", -1)
            store = extras.getParcelable("data")
            updateTimeText()
        }
        initList()
        observeViewModels(userVM)
    }

    private fun handleCarListState(state: ResultState<ArrayList<StoreCarBean>>) {
        // The spinner is stopped first, so it ends on success and on failure alike.
        mViewBind.refreshLayout.finishRefresh()
        parseState(state, {

            // An empty result hides the whole refresh layout, list included, and shows the empty
            // placeholder instead.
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

    private fun openOrder(bean: StoreCarBean) {
        // Unavailable cars are ignored on tap, in addition to being dimmed in the list.
        if (!bean.canUse()) {
            return
        }
        val args = Bundle()
        args.putInt("rental_car_id", bean.id)
        args.putInt("take_site_id", store?.id ?: 0)
        args.putLong("rental_car_start", startTime)
        args.putLong("rental_car_end", endTime)
        val cgb = store?.cgb ?: ""
        args.putString("cgb", cgb)
        PageSwitchHelper.goRentOrder(this, args)
    }

    override fun clickView(v: View) {
        super.clickView(v)
        when (v.id) {
        }
    }

    private fun initList() {
        // A refresh requests the cars by the store's id as text; load-more is off, and autoRefresh
        // starts the first load.
        mViewBind.refreshLayout.onRefresh {
            store?.let { viewModel.getStoreList(it.id.toString()) }
        }.setEnableLoadMore(false).autoRefresh()

        mViewBind.rvList.linear().setup {
            addType<StoreCarBean>(R.layout.item_store_car)
            this.onBind {
                val binding = this.getBinding<ItemStoreCarBinding>()
                binding.apply {
                    val bean = this@onBind.getModel<StoreCarBean>()
                    nameText.text = bean.name
                    subText.text = bean.subTitle
                    priceText.text = bean.rental_money
                    ImageHelper.showImage(picImage, bean.left45_img)
                    priceDeductText.apply {
                        // The per-day deduction shows only when present; for example "20" is sized
                        // 16, bolded and coloured, then followed by "元/日均".
                        if (bean.deduction_money.isNullOrEmpty()) {
                            visibility = GONE
                        } else {
                            val splitSpan = sizeSpan(16, bean.deduction_money.toString())
                            val redColor = Color.parseColor("#FFFF5A00")
                            val colorSpan = colorSpan(redColor, boldSpan(splitSpan), "元/日均")
                            val span1 = joinSpans(colorSpan)
                            text = span1
                            visibility = VISIBLE
                        }
                    }
                    // Cars that are not available are dimmed and marked as in use
                    if (bean.canUse()) {
                        picImage.alpha = 1f
                        usingText.visibility = GONE
                    } else {
                        picImage.alpha = 0.5f
                        usingText.visibility = VISIBLE
                    }
                }
            }

            // Only the row root and the picture are click targets; the clicked id passed in picks
            // the action.
            this.onClick(R.id.cl_root, R.id.iv_pic) {
                val bean = this.getModel<StoreCarBean>()
                when (it) {
                    R.id.cl_root -> {
                        // Big-screen devices open the order directly, others check the login first
                        if (BigScreenHelper.isBigScreen()) {
                            openOrder(bean)
                        } else {
                            // A fresh UserVM does the check here, and the order opens only when
                            // its callback reports true.
                            UserVM().checkUserLogin(true) {
                                if (it) {
                                    openOrder(bean)
                                }
                            }

                        }
                    }
                    R.id.iv_pic -> {
                        val args = Bundle()
                        // The viewer gets the same image URL that the row's picture shows.
                        args.putString("data", bean.left45_img)
                        PageSwitchHelper.goLookBigPic(this@RentCarActivity, args)
                    }
                }
            }
        }
    }

    /**
     * For each end, the date goes in one view and weekday plus hour and minute in the other; a
     * missing extra passes -1 to TimeUtils.
     */
    private fun updateTimeText() {
        mViewBind.tvStartDay.text = TimeUtils.getDate(startTime)
        mViewBind.tvStartTime.text = "${TimeUtils.getWeek(startTime)} ${TimeUtils.getHM(startTime)}"

        mViewBind.tvEndDay.text = TimeUtils.getDate(endTime)
        mViewBind.tvEndTime.text = "${TimeUtils.getWeek(endTime)} ${TimeUtils.getHM(endTime)}"
    }
}
