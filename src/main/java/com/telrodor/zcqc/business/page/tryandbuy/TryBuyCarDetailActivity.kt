/*
 * Shows one try-and-buy car's detail page and handles every action on it. initView reads the car
 * id and compare list from the intent extras and asks the view model for the detail.
 * createObserver hands a successful result to showCarDetail, which stores it in carDetail and
 * fills the banner, info list, inspection report, store, plate cities, tags and buttons. Most
 * click branches in clickView read carDetail and do nothing through let until the first detail has
 * arrived. Plate layout runs once per activity, guarded by plateInitialized.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.bean.SHARE_MEDIA
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.CarDetailBean
import com.telrodor.zcqc.business.model.CarShowItem
import com.telrodor.zcqc.business.model.DetectionBean
import com.telrodor.zcqc.business.model.DetectionItemBean
import com.telrodor.zcqc.business.model.IconTitleBean
import com.telrodor.zcqc.business.model.StoreBean
import com.telrodor.zcqc.business.model.UserCarPlanBean
import com.telrodor.zcqc.business.page.adapter.CarBannerAdapter
import com.telrodor.zcqc.business.page.adapter.CarInfoAdapter
import com.telrodor.zcqc.business.page.adapter.CheckCarAdapter
import com.telrodor.zcqc.business.page.bzb.ZCBZBIntroActivity
import com.telrodor.zcqc.business.page.car.LookCarPicActivity
import com.telrodor.zcqc.business.page.rentcar.StoreListActivity
import com.telrodor.zcqc.business.um.UMUtils
import com.telrodor.zcqc.business.um.onekey.OneKeyVerifyHelper
import com.telrodor.zcqc.business.vm.CarDetailVM
import com.telrodor.zcqc.business.vm.CarVM
import com.telrodor.zcqc.business.vm.CollectVM
import com.telrodor.zcqc.business.vm.ConfigVM
import com.telrodor.zcqc.business.widget.CustomDialog
import com.telrodor.zcqc.business.widget.createpic.SharePicLayout
import com.telrodor.zcqc.databinding.ActivityTryBuyCarDetailBinding
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.ext.parseState
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.tools.DialogHelper
import com.telrodor.zcqc.tools.NaviHelper
import com.telrodor.zcqc.tools.getServicePhone
import unnamed.setEndDrawable
import unnamed.applyPadding
import unnamed.bindLevel
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.tools.ImageHelper
import unnamed.LoginChecker
import unnamed.ResultState
import com.telrodor.zcqc.frame.network.UrlConstant
import com.telrodor.zcqc.frame.ext.init
import unnamed.postEvent
import unnamed.showToast
import com.telrodor.zcqc.frame.widget.DoubleClick
import java.util.ArrayList

class TryBuyCarDetailActivity : CommonActivity<CarDetailVM, ActivityTryBuyCarDetailBinding>() {
    private var fromHomeTrybuy: Boolean = false
    /**
     * Car ids read from the "pkNumber" extra; null when absent. When it is non-empty, the compare
     * button closes these pages and posts the list instead of opening a compare page.
     */
    private var pkNumbers: ArrayList<String>? = null
    /**
     * Null until the first detail arrives; nearly every handler below guards on it.
     */
    private var carDetail: CarDetailBean? = null
    /**
     * Set after the first showPlate call so later detail results don't redo the plate layout or
     * reset the expand state.
     */
    private var plateInitialized: Boolean = false
    /**
     * Starts from the server's hasCollect flag, then is flipped locally only in the success
     * callback of each collect request.
     */
    private var collected: Boolean = false
    /**
     * Kept so onShareTarget can dismiss it after copying the link or sharing.
     */
    private var shareDialog: CustomDialog? = null
    /**
     * Comes from the "data" extra and stays empty if there are no extras; used for loading,
     * tracking points, the share link, history and compare.
     */
    private var carId: String = ""

    /** The loaded detail, for the report rows' picture pages (ThreeItemOnBind). */
    internal val carDetailOf: CarDetailBean? get() = carDetail

    /** The plate-city expand state, as ToggleSelectionAction flips it. */
    internal fun isLineSelected() = mViewBind.tvExpend.isSelected

    /**
     * Changes only the selected flag; the text and line limits change only when
     * updateSelectionView or toggleExpand runs afterwards.
     */
    internal fun setLineSelected(selected: Boolean) {
        mViewBind.tvExpend.isSelected = selected
    }

    /**
     * Ignores its argument and re-applies the layout from tvExpend's current selected flag.
     */
    internal fun updateSelectionView(selected: Boolean) = toggleExpand()

    private fun setCollectState(collected: Boolean) {
        // Swaps both the end icon and the label between the collected and not-collected forms.
        mViewBind.tvCollect.setEndDrawable(if (collected) R.mipmap.icon_collect_s else R.mipmap.icon_collect_un)
        mViewBind.tvCollect.text = if (collected) "已收藏" else "收藏"
    }

    /**
     * The selected flag means expanded: 1000 max lines with no ellipsis shows the whole city list;
     * unselected clamps it to one line ending in an ellipsis. Callers must set isSelected first.
     */
    private fun toggleExpand() {
        if (mViewBind.tvExpend.isSelected) {
            mViewBind.tvExpend.text = "收起"
            mViewBind.tvCanPlate.maxLines = 1000
            mViewBind.tvCanPlate.ellipsize = null
        } else {
            mViewBind.tvExpend.text = "展开"
            mViewBind.tvCanPlate.maxLines = 1
            mViewBind.tvCanPlate.ellipsize = TextUtils.TruncateAt.END
        }
    }

    //3：复制链接，其余为分享图片（2：朋友圈）
    private fun onShareTarget(target: Int) {
        // Target 3 copies the share URL for carId with type 1. Every other target renders a share
        // picture.
        if (target == 3) {
            UMUtils.copyLink(UrlConstant.getShareUrl(carId, 1))
            shareDialog?.dismiss()
        } else {
            // The loading state lasts until createPic calls back. Target 2 shares to WEIXIN_CIRCLE
            // and any other non-3 target shares to WEIXIN.
            showLoading()
            SharePicLayout(this).createPic(carDetail, 1) {
                hideLoading()
                shareDialog?.dismiss()
                UMUtils.shareImage(this, it,
                    if (target == 2) SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN)
            }
        }
    }

    /**
     * Lazy, so the view model is built only on the first collect click.
     */
    private val collectVM by lazy { CollectVM() }

    /**
     * Empty string while no detail is loaded or full_money is null; sent as the "price" extra to
     * the picture pages.
     */
    private fun fullMoney(): String {
        return carDetail?.full_money ?: ""
    }

    /**
     * Passes trial_car_id as "data" with dataBoolean true; reached from the join button on big
     * screens or when new_button_status is 1.
     */
    private fun openAskPage() {
        val bundle = Bundle()
        bundle.putString("data", carDetail?.trial_car_id)
        bundle.putBoolean("dataBoolean", true)
        PageSwitchHelper.goTryBuyOrderDetail(this, bundle)
    }

    /**
     * Does nothing before the detail loads. The consult row shows only when new_can_consult_phone
     * is 1, and the share icon and bottom bar follow canShowBtn together.
     */
    private fun refreshButtons() {
        val bean = carDetail ?: return
        mViewBind.tvBtn.text = bean.new_button_status_content
        mViewBind.llAskAllpay.visibility = if (bean.new_can_consult_phone == 1) View.VISIBLE else View.GONE
        mViewBind.ivShare.visibility = if (bean.canShowBtn()) View.VISIBLE else View.GONE
        mViewBind.llBottom.visibility = if (bean.canShowBtn()) View.VISIBLE else View.GONE
    }

    /**
     * With no plate cities the whole section is hidden.
     */
    private fun showPlate(bean: CarDetailBean) {
        if (plateInitialized) return
        if (bean.license_plate_city.isNullOrEmpty()) {
            mViewBind.clChoosePlate.visibility = View.GONE
        } else {
            mViewBind.clChoosePlate.visibility = View.VISIBLE
            mViewBind.tvCanPlate.text = bean.license_plate_city
            // The expand button appears only when the text takes more than one line or is already
            // end-ellipsized; the text then starts collapsed to one line.
            if (mViewBind.tvCanPlate.lineCount > 1 || mViewBind.tvCanPlate.ellipsize == TextUtils.TruncateAt.END) {
                mViewBind.tvExpend.visibility = View.VISIBLE
                mViewBind.tvCanPlate.maxLines = 1
                mViewBind.tvCanPlate.ellipsize = TextUtils.TruncateAt.END
            } else {
                mViewBind.tvExpend.visibility = View.GONE
            }
        }
        // Set in both branches, so a later detail never lays this section out again.
        plateInitialized = true
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initLookList(list: ArrayList<UserCarPlanBean>) {
        mViewBind.rvSelect.linear(RecyclerView.HORIZONTAL).setup {
            addType<UserCarPlanBean>(R.layout.item_look_select)
            onBind(LookItemBinder)
            R.id.ll_root.onClick(LookItemClickListener(this@TryBuyCarDetailActivity))
        }.models = list
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun showCarDetail(bean: CarDetailBean) {
        // Stored first because refreshButtons, showRentInfo and both report methods read carDetail
        // rather than their argument.
        carDetail = bean
        mViewBind.clLook.visibility = View.VISIBLE
        mViewBind.tvPrice.text = bean.drive_money
        mViewBind.tvPriceGuide.text = "新车含税价：${bean.model_price}"
        mViewBind.tvName.text = bean.name
        mViewBind.tvNo.text = "车源编号：${bean.number}"
        mViewBind.tvTime.text = bean.getYearMonth()
        mViewBind.tvMile.text = bean.mil
        mViewBind.tvAddress.text = bean.emission_type
        mViewBind.tvDealer.visibility = if (bean.is_self_warehouse == 1) View.VISIBLE else View.GONE
        // The store name and address are filled only when siteList is present.
        bean.siteList?.let { showStore(it) }
        showBanner(bean.videoUrl, bean.imgs)
        showSampleInfo(bean.getSampleBasic())
        // is_icb 1 picks the quality-report layout; any other value picks the standard detection
        // report. Each method hides the other layout, and nothing is shown if the chosen report is
        // null.
        if (bean.is_icb == 1) {
            bean.three_detection?.let { showThreeReport(it) }
        } else {
            bean.detection?.let { showDetection(it) }
        }
        mViewBind.tvPriceAskAll.text = bean.full_money
        refreshButtons()
        showPlate(bean)
        // The local collected flag is reset from the server on every detail result.
        collected = bean.hasCollect()
        setCollectState(collected)

        initLookList(bean.use_car_plan)
        showRentInfo()
        // The monthly-pay and buy-back text is set only when the entry is visible.
        mViewBind.clZbzEnter.visibility = if (bean.showBzb()) View.VISIBLE else View.GONE
        if (bean.showBzb()) {
            mViewBind.tvServiceDesc.text = "仅需${bean.bzb_month_pay}元/月，一年后享${bean.bzb_buy_back}元回购"
        }
    }

    //显示zcrz、bzhg标签
    private fun showRentInfo() {
        val bean = carDetail ?: return
        if (bean.canShowZcrz() || bean.canShowBzhg()) {
            mViewBind.llTag.visibility = View.VISIBLE
            mViewBind.ivZcrz.visibility = if (bean.canShowZcrz()) View.VISIBLE else View.GONE
            mViewBind.ivBzhg.visibility = if (bean.canShowBzhg()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The video URL is inserted into the passed list itself. With a video plus 3 images, b holds 4
     * entries, firstBg is the first image and the counter reads "1/4"; with no video, firstBg is
     * the second image.
     */
    private fun showBanner(videoUrl: String?, b: ArrayList<String>) {
        val hasVideoUrl = !videoUrl.isNullOrEmpty()
        if (hasVideoUrl) {
            b.add(0, videoUrl!!)
        }
        val adapter = CarBannerAdapter(
            this, hasVideoUrl, firstBg = if (b.size > 1) b[1] else "", autoPlay = false
        )

        // The adapter and lifecycle are attached before create(), and data is supplied only after
        // create().
        mViewBind.bvp.setAdapter(adapter)
        mViewBind.bvp.setLifecycleRegistry(lifecycle)
        mViewBind.bvp.onPause()
        mViewBind.bvp.create()
        mViewBind.bvp.refreshData(b)
        // "boolean" tells the picture page whether position 0 is the video; the whole list goes as
        // JSON with the clicked index.
        mViewBind.bvp.setOnPageClickListener { view, position ->
            val bundle = Bundle()
            bundle.putBoolean("boolean", hasVideoUrl)
            bundle.putInt("index", position)
            bundle.putString("price", fullMoney())
            bundle.putString("data", Gson().toJson(b))
            bundle.putString("sale_id", carDetail?.storeDesc?.storeId)
            bundle.putString("number", carDetail?.number)
            bundle.putString("zc_trial_car_id", carDetail?.trial_car_id)
            bundle.putBoolean("isTryBuy", true)
            // hasOrder is true only for new_button_status 2, false also when no detail is loaded.
            bundle.putBoolean("hasOrder", carDetail?.new_button_status == 2)
            PageSwitchHelper.startActivity(
                this, LookCarPicActivity::class.java, bundle
            )
        }
        mViewBind.tvIndex.text = "1/${b.size}"
        mViewBind.bvp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so the counter shows position + 1 over the total.
                mViewBind.tvIndex.text = "${position + 1}/${b.size}"
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showSampleInfo(list: ArrayList<CarShowItem>) {
        val adapter = CarInfoAdapter()
        mViewBind.rvInfo.init(adapter, null)
        adapter.setList(list)
    }

    @SuppressLint("SetTextI18n")
    private fun showPriceDialog(showAuthFlag: Boolean) {
        val bean = carDetail ?: return
        val config = CommonUtils.getConfig()
        if (config != null) {
            val content = if (showAuthFlag) config.zc_auth.text else config.zc_keep_price.text
            DialogHelper.showZcrzDialog(
                this, showAuthFlag, content,
                if (showAuthFlag) null else bean.buyBackPrice
            )
        } else {
            // Without a cached config, the config is fetched and the method calls itself again in
            // the callback.
            ConfigVM().getConfig {
                showPriceDialog(showAuthFlag)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDetection(bean: DetectionBean) {
        carDetail?.let {
            mViewBind.tvCheckName.text = it.name
            mViewBind.tvCheckNo.text = "车源编号：${it.number}"
            ImageHelper.showImage(mViewBind.ivCar, it.left45_img)
        }
        mViewBind.llQualityReport.root.visibility = View.GONE
        mViewBind.clReport.visibility = View.VISIBLE
        mViewBind.tvCheckDesc.text = bean.carCheckDescription
        // The level view is bound only for a non-empty level.
        if (!bean.carLevel.isNullOrEmpty()) {
            mViewBind.layoutLevel.bindLevel(bean.carLevel)
        }
        showCheckList(mViewBind.rvCheck, bean.list)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showCheckList(rvOrder: RecyclerView, list: ArrayList<DetectionItemBean>) {
        val adapter = CheckCarAdapter()
        rvOrder.init(adapter, null)
        adapter.addChildClickViewIds(R.id.tv_warning)
        adapter.setOnItemChildClickListener { adapterInner, view, position ->
            val bundle = Bundle()
            bundle.putBoolean("detection", true)
            bundle.putString("price", fullMoney())
            bundle.putString("data", Gson().toJson(list[position].img_list))
            bundle.putString("sale_id", carDetail?.storeDesc?.storeId)
            bundle.putString("number", carDetail?.number)
            bundle.putString("zc_trial_car_id", carDetail?.trial_car_id)
            bundle.putBoolean("isTryBuy", true)
            bundle.putBoolean("hasOrder", carDetail?.new_button_status == 2)

            PageSwitchHelper.startActivity(
                this, LookCarPicActivity::class.java, bundle
            )
        }
        adapter.setList(list)
    }

    private fun showStore(bean: StoreBean) {
        mViewBind.tvSellingName.text = bean.site_name
        mViewBind.tvSellingAddress.text = bean.site_address
    }

    /**
     * Only success is handled; the error callback is empty, so a failed load leaves the page
     * unfilled.
     */
    override fun createObserver() {
        viewModel.detail.observe(this) { resultState: ResultState<CarDetailBean> ->
            parseState(resultState, {
                showCarDetail(it)
            }, {
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showThreeReport(bean: DetectionBean) {
        mViewBind.llQualityReport.root.visibility = View.VISIBLE
        mViewBind.clReport.visibility = View.GONE
        mViewBind.llQualityReport.checkDesc.text = bean.carCheckDescription
        carDetail?.let {
            mViewBind.llQualityReport.checkName.text = it.name
            mViewBind.llQualityReport.checkNo.text = "车源编号：${it.number}"
            ImageHelper.showImage(mViewBind.llQualityReport.carImage, it.left45_img)
        }
        if (!bean.carLevel.isNullOrEmpty()) {
            mViewBind.llQualityReport.showLevel.bindLevel(bean.carLevel)
        }
        showThreeReportList(mViewBind.llQualityReport.checkList, bean.list)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showThreeReportList(
        rv: RecyclerView, list: ArrayList<DetectionItemBean>
    ) {
        // DetectionItemOnBind gets this activity to bind the rows; title taps go to
        // DetectionTitleClick.
        rv.linear().setup {
            addType<DetectionItemBean>(R.layout.item_repair_detail)
            onBind(DetectionItemOnBind(this@TryBuyCarDetailActivity))
            R.id.tv_title.onClick(DetectionTitleClick)
        }.models = list
    }

    override fun clickView(v: View) {
        super.clickView(v)
        when (v.id) {
            R.id.cl_recommend -> {
                carDetail?.let {
                    val bundle = Bundle()
                    // The store object itself is passed as a parcelable under "data".
                    bundle.putParcelable("data", it.siteList)
                    PageSwitchHelper.goShopDetail(this, bundle)
                }
            }
            R.id.cl_zbz_enter -> {
                val bundle = Bundle()
                bundle.putString("data", "")
                PageSwitchHelper.startActivity(
                    this, ZCBZBIntroActivity::class.java, bundle
                )
            }
            // The bzhg views open the keep-price dialog (false) and the zcrz views open the auth
            // dialog (true).
            R.id.iv_bzhg, R.id.ll_bzhg -> showPriceDialog(false)
            // The dialog is stored for onShareTarget to dismiss; its callback passes the chosen
            // target number.
            R.id.iv_share -> shareDialog = DialogHelper.showShareDialog(this) { onShareTarget(it) }
            R.id.iv_zcrz, R.id.ll_zcrz -> showPriceDialog(true)
            // The call goes through CarVM with the store id, the car number and 6; nothing happens
            // without storeDesc.
            R.id.ll_ask_allpay -> {
                carDetail?.let {
                    it.storeDesc?.let { store ->
                        CarVM().callPhone(store.storeId, it.number, 6)
                    }
                }
            }
            R.id.ll_check_1 -> {
                carDetail?.let {
                    // Only maintenance_info_flag 1 opens page 240 with the car number; any other
                    // value shows a toast.
                    if (it.maintenance_info_flag == 1) {
                        val bundle = Bundle()
                        bundle.putString("number", it.number)
                        PageSwitchHelper.openFragmentActivity(this, 240, bundle, false)
                    } else {
                        "本车暂无维保记录".showToast()
                    }
                }
            }
            R.id.ll_check_2 -> {
                carDetail?.let {
                    // A non-empty out_danger_url opens as a web page; otherwise a toast is shown.
                    if (!it.out_danger_url.isNullOrEmpty()) {
                        PageSwitchHelper.openWeb(
                            this, it.out_danger_url, "出险记录"
                        )
                    } else {
                        "本车暂无出险记录".showToast()
                    }

                }
            }
            R.id.ll_check_3 -> {
                // A null three_detection does nothing at all; an empty obd_img shows a toast
                // instead of the zoomable picture.
                carDetail?.let { bean ->
                    bean.three_detection?.let {
                        if (!it.obd_img.isNullOrEmpty()) {
                            val bundle = Bundle()
                            bundle.putString("data", it.obd_img)
                            bundle.putBoolean("booleanZoom", true)
                            PageSwitchHelper.goLookBigPic(
                                this, bundle
                            )
                        } else {
                            "本车暂无OBD历程".showToast()
                        }
                    }
                }
            }
            R.id.ll_join -> {
                carDetail?.let {
                    // Big screens skip login and go straight to the ask page. The return leaves
                    // clickView entirely.
                    if (BigScreenHelper.isBigScreen()) {
                        openAskPage()
                        return
                    }
                    // Without login, one-key verification starts on the current top activity; with
                    // login, status 1 opens the ask page and any other status opens page 222.
                    if (CommonUtils.needLogin(true)) {
                        OneKeyVerifyHelper(KtxActivityManger.currentActivity()!!).start { }
                    } else {
                        if (it.new_button_status == 1) {
                            openAskPage()
                            return
                        }
                        PageSwitchHelper.openFragmentActivity(this, 222)
                    }
                }
            }
            R.id.ll_take -> {
                carDetail?.let {
                    PageSwitchHelper.openWeb(
                        this, it.use_car_plan_see_url, "试车方案"
                    )
                }
            }
            R.id.tv_bzb_phone -> CommonUtils.callPhone(getServicePhone())
            R.id.tv_collect -> {
                // Point 1020 is sent before the request. The request asks for the opposite of
                // collected, and the flag and label flip only in its success callback; for
                // example, false sends true, and on success the label turns to collected.
                LoginChecker.clickWithLogin {
                    viewModel.sendPoint(1020, carId)
                    carDetail?.let {
                        collectVM.changeCollectStatus(it.number, !collected) {
                            collected = !collected
                            setCollectState(collected)
                        }
                    }
                }
            }
            R.id.tv_expend -> {
                // The flag is flipped first because toggleExpand reads it.
                mViewBind.tvExpend.isSelected = !mViewBind.tvExpend.isSelected
                toggleExpand()
            }
            R.id.tv_more -> {
                val bundle = Bundle()
                // The whole detail goes as JSON; Gson writes "null" if nothing is loaded yet.
                bundle.putString("data", Gson().toJson(carDetail))
                bundle.putBoolean("isTryBuy", true)
                PageSwitchHelper.openFragmentActivity(
                    this, 202, bundle
                )
            }
            R.id.tv_more_shop -> {
                val bundle = Bundle()
                bundle.putBoolean("isTryBuy", true)
                // The current city code goes under "cgb".
                bundle.putString("cgb", NaviHelper.getCurrentCity().cityCode)
                PageSwitchHelper.startActivity(
                    this, StoreListActivity::class.java, bundle
                )
            }
            R.id.tv_phone -> {
                carDetail?.let {
                    it.siteList?.let { store ->
                        CommonUtils.callPhone(store.site_phone, this)
                    }
                }
            }
            R.id.tv_pk -> {
                // Repeated quick taps are dropped.
                if (!DoubleClick.isDoubleClick) {
                    viewModel.putPKNumber(carId) {
                        // With a non-empty compare list, this page and every open
                        // TryBuyCarDetailActivity are finished. carId is prepended and event 218
                        // posted only if it is new; for example, [A, B] with carId C posts [C, A,
                        // B], and an id already present posts nothing.
                        if (pkNumbers != null && pkNumbers!!.size > 0) {
                            finish()
                            KtxActivityManger.finishActivity(TryBuyCarDetailActivity::class.java)
                            if (!pkNumbers!!.contains(carId))  {
                                pkNumbers!!.add(0, carId)
                                postEvent(
                                    BaseEvent(218, pkNumbers)
                                )
                            }
                        } else {
                            // With no compare list, the compare page opens with only this car's
                            // number.
                            val bundle = Bundle()
                            bundle.putString("number", carId)
                            PageSwitchHelper.openPkCar(
                                this, bundle
                            )
                        }
                    }
                }
            }
            R.id.tv_qa -> {
                carDetail?.let {
                    // The dialog opens only when use_car_problem is present.
                    it.use_car_problem?.let { qaBean ->
                        DialogHelper.showTryBuyQADialog2(this, qaBean)
                    }
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        mViewBind.toolbar.setOnClickListener { finish() }
        // With no extras, no load is requested and carId stays empty.
        intent.extras?.let {
            carId = it.getString("data", "")
            // Null when the "pkNumber" extra is absent.
            pkNumbers = (it.getSerializable("pkNumber") as ArrayList<String>?)
            fromHomeTrybuy = it.getBoolean("fromHomeTrybuy", false)
            viewModel.getData(carId, true)
        }
        // Share and phone views are hidden on big screens.
        BigScreenHelper.hideView(mViewBind.ivShare, mViewBind.tvPhone)
        // Fixed five-step path list; LineAdapterSetup receives the builder and the RecyclerView.
        mViewBind.rvTakeLine.linear(RecyclerView.HORIZONTAL).setup { LineAdapterSetup(this, it)
        }.models = arrayListOf(
            IconTitleBean("申请试驾", R.mipmap.icon_path_1),
            IconTitleBean("选择方案", R.mipmap.icon_path_2),
            IconTitleBean("交车试用", R.mipmap.icon_service_3),
            IconTitleBean("按月付费", R.mipmap.icon_check_car),
            IconTitleBean("随时买断", R.mipmap.icon_check_car_ok),
        )
        BigScreenHelper.isBigScreen {
            // Top padding is cleared only on big screens.
            mViewBind.toolbar.applyPadding(top = 0)
        }
        // Sent after carId is read from the extras, so the point carries the id.
        viewModel.sendPoint(3009, carId)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the pages opened here.
        viewModel.saveHistory(carId)
    }
}
