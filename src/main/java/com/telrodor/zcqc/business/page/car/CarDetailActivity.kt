/*
 * Shows one car's detail page: it reads the car number from the launching intent, asks the view
 * model for detail and recommended cars, and fills the banner, price, info grid, inspection grid
 * and store section once the detail arrives. The loaded bean is kept in a lateinit field, and
 * click handlers check that it is initialized before reading it, so taps made before loading
 * finishes do nothing. Clicks route into share, collect, compare, ask, call, navigation and
 * instalment flows, most of them behind a login check. Resume and pause timestamps measure how
 * long the user stays on the page so that long visits can be reported.
 */
package com.telrodor.zcqc.business.page.car

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.umeng.socialize.bean.SHARE_MEDIA
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.CarDetailBean
import com.telrodor.zcqc.business.model.CarSampleBean
import com.telrodor.zcqc.business.model.CarShowItem
import com.telrodor.zcqc.business.model.DetectionBean
import com.telrodor.zcqc.business.model.StoreDescBran
import com.telrodor.zcqc.business.page.adapter.AllSeeCarAdapter
import com.telrodor.zcqc.business.page.adapter.CarBannerAdapter
import com.telrodor.zcqc.business.page.adapter.CarInfoAdapter
import com.telrodor.zcqc.business.page.adapter.CheckCarAdapter
import com.telrodor.zcqc.business.page.buy.BuyStagesDesActivity
import com.telrodor.zcqc.business.um.UMUtils
import com.telrodor.zcqc.business.vm.CarDetailVM
import com.telrodor.zcqc.business.vm.CarVM
import com.telrodor.zcqc.business.vm.CollectVM
import com.telrodor.zcqc.business.vm.ConfigVM
import com.telrodor.zcqc.business.widget.CustomDialog
import com.telrodor.zcqc.business.widget.createpic.SharePicLayout
import com.telrodor.zcqc.databinding.ActivityCarDetailBinding
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.ext.parseState
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.tools.DialogHelper
import com.telrodor.zcqc.tools.NaviHelper
import unnamed.bindLevel
import unnamed.setEndDrawable
import unnamed.applyPadding
import unnamed.LoginChecker
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.frame.network.UrlConstant
import unnamed.joinSpans
import unnamed.postEvent
import com.telrodor.zcqc.frame.ext.init
import androidx.recyclerview.widget.GridLayoutManager
import unnamed.showToast
import unnamed.sizeSpan

/**
 * 车辆详情页面
 */

class CarDetailActivity : CommonActivity<CarDetailVM, ActivityCarDetailBinding>() {
    /**
     * Car numbers passed in through the "pkNumber" extra; null when absent. It is forwarded to
     * recommended car pages and decides which branch the compare button takes.
     */
    private var pkNumbers: ArrayList<String>? = null

    /**
     * Set only by bindDetail; handlers check isInitialized first because clicks can arrive before
     * the detail request has returned.
     */
    private lateinit var carDetailBean: CarDetailBean

    /**
     * Local copy of the collect state, seeded from hasCollect and flipped only after a status
     * change request succeeds.
     */
    private var collected = false

    /**
     * Kept so that share() can close the dialog once the link is copied or the picture is ready.
     */
    private var shareDialog: CustomDialog? = null

    /**
     * Wall-clock milliseconds of the last onResume; onPause subtracts it from the current time to
     * get the stay length.
     */
    private var resumeTime = 0L

    /**
     * Taken from the "data" extra and left empty if that extra is missing; it is used for
     * tracking, the compare list and the share link.
     */
    private var carNumber = ""


    private val collectVM: CollectVM by lazy {
        CollectVM()
    }

    private val carVm by lazy {
        CarVM()
    }

    /**
     * One flag drives both the trailing icon and the label, so they cannot show different states.
     */
    private fun updateCollectView(state: Boolean) {
        mViewBind.tvCollect.setEndDrawable(if (state) R.mipmap.icon_collect_s else R.mipmap.icon_collect_un)
        mViewBind.tvCollect.text = if (state) "已收藏" else "收藏"
    }

    /**
     * Type 3 copies a share link; any other type renders a picture of the loaded car and shares
     * it, to WEIXIN_CIRCLE when type is 2 and to WEIXIN otherwise.
     */
    private fun share(type: Int) {
        if (type == 3) {
            UMUtils.copyLink(UrlConstant.getShareUrl(carNumber))
            shareDialog?.dismiss()
        } else {
            showLoading()
            // Requires carDetailBean to be initialized, and the loading indicator stays up until
            // the picture callback fires.
            SharePicLayout(this).createPic(this.carDetailBean, 0) {
                hideLoading()
                shareDialog?.dismiss()
                UMUtils.shareImage(
                    this, it, if (type == 2) SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN
                )
            }
        }
    }

    /**
     * The parent safety block is only made visible when at least one of the two items can show;
     * each child is then shown or hidden on its own.
     */
    private fun updateSafeSection() {
        if (!carDetailBean.canShowZcrz() && !carDetailBean.canShowBzhg()) return
        mViewBind.clSafe.visibility = View.VISIBLE
        mViewBind.clZcrz.visibility = if (carDetailBean.canShowZcrz()) View.VISIBLE else View.GONE
        mViewBind.clBzhg.visibility = if (carDetailBean.canShowBzhg()) View.VISIBLE else View.GONE
    }

    /**
     * Called on every successful detail result and stores the bean first, so that later click
     * handlers can read it.
     */
    private fun bindDetail(carDetail: CarDetailBean) {
        this.carDetailBean = carDetail
        joinSpans(sizeSpan(30, carDetail.price.replace("万", "")), "万")
        // The "万" unit is removed from the price, so "12.5万" is shown as "12.5"; the same text is
        // later passed on as "price" to the picture pages.
        mViewBind.tvPrice.text = carDetail.price.replace("万", "")
        mViewBind.tvPriceGuide.text = "新车含税价：${carDetail.model_price}"
        // The instalment line is shown only when is_show_fq is positive; otherwise the view is
        // hidden.
        if (carDetail.is_show_fq > 0)
            mViewBind.tvStages.text = "分期购车 最低${carDetail.fq_price}万开走爱车"
        else mViewBind.tvStages.visibility = View.GONE
        mViewBind.tvName.text = carDetail.name
        mViewBind.tvCheckName.text = carDetail.name
        mViewBind.tvCheckNo.text = "车源编号：${carDetail.number}"
        mViewBind.tvNo.text = "车源编号：${carDetail.number}"
        mViewBind.tvTime.text = carDetail.getYearMonth()
        mViewBind.tvMile.text = carDetail.mil
        mViewBind.tvAddress.text = carDetail.address
        carDetail.storeDesc?.showStore()
        initBanner(carDetail.videoUrl, carDetail.imgs)
        showInfo(carDetail.getSampleBasic())
        carDetail.detection?.let { showCheck(it) }
        // The collect view is seeded from the server state each time new detail data is bound.
        collected = carDetail.hasCollect()
        updateCollectView(collected)
        updateSafeSection()
    }


    /**
     * Builds the media banner, in which a video, if one is present, becomes the first page ahead
     * of the pictures.
     */
    private fun initBanner(videoUrl: String?, imgs: ArrayList<String>) {
        var hasVideo = false
        if (!videoUrl.isNullOrEmpty()) {
            hasVideo = true
            // This changes the list that was passed in, so every index below, the page counter and
            // the JSON sent to the picture page all count the video as item 0.
            imgs.add(0, videoUrl)
        }
        // imgs[1] is read after the insertion, so with a video it is the first picture URL; a list
        // with fewer than two entries gives an empty string.
        val bannerAdapter = CarBannerAdapter(
            this, hasVideo, false, if (imgs.size > 1) imgs[1] else "", false
        )
        mViewBind.bvp.apply {
            setAdapter(bannerAdapter)
            setLifecycleRegistry(this@CarDetailActivity.lifecycle)
            onPause()
            create()
        }
        mViewBind.bvp.refreshData(imgs)
        // Opens the full-screen picture page at the tapped index, passing the video flag and the
        // complete list so the indices line up.
        mViewBind.bvp.setOnPageClickListener { _, index ->
            val bundle = Bundle()
            bundle.putBoolean("boolean", hasVideo)
            bundle.putInt("index", index)
            bundle.putString("price", mViewBind.tvPrice.text.toString())
            bundle.putString("data", Gson().toJson(imgs))
            bundle.putString("sale_id", carDetailBean.storeDesc.storeId)
            bundle.putString("number", carDetailBean.number)
            PageSwitchHelper.startActivity(this, LookCarPicActivity::class.java, bundle)
        }
        // The counter is 1-based, so with a video and three pictures it starts at "1/4" and ends
        // at "4/4".
        mViewBind.tvIndex.text = "1/${imgs.size}"
        mViewBind.bvp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewBind.tvIndex.text = "${position + 1}/${imgs.size}"
            }
        })
    }

    /**
     * Detail success binds the page while failure only shows a toast, which leaves carDetailBean
     * uninitialized and so keeps the guarded click handlers idle.
     */
    override fun createObserver() {
        viewModel.detail.observe(this) { result ->
            parseState(result, {
                bindDetail(it)
            }, {
                it.errorMsg.showToast()
            })
        }
        viewModel.sampleList.observe(this) { it ->
            // 推荐车源最多展示5条
            if (it.size > 5) {
                // Copies items in order until five have been added, so a list of 8 keeps only its
                // first 5.
                showRecommend(ArrayList<CarSampleBean>().apply {
                    it.forEach {
                        if (size < 5) {
                            add(it)
                        }
                    }
                })
            } else {
                showRecommend(it)
            }

        }

    }

    /**
     * Lays the recommended cars out in a horizontal row; a tap opens that car's detail page, and
     * the "look more" child posts an event and closes this page.
     */
    private fun showRecommend(result: ArrayList<CarSampleBean>) {
        val likeAdapter = AllSeeCarAdapter()
        likeAdapter.addChildClickViewIds(R.id.tv_look_more)
        mViewBind.rvRecommend.init(likeAdapter, null, layoutManger = LinearLayoutManager(this, 0, false))
        likeAdapter.setList(result)
        likeAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel.sendPoint(1021, result[position].number)
            val bundle4 = Bundle()
            bundle4.putString("data", result[position].number)
            // The elvis operator binds tighter than ">", so this is true only when pkNumbers is
            // non-null and non-empty; the list is then passed on so the compare context follows
            // the user to the next car.
            if (pkNumbers?.size ?: 0 > 0) {
                bundle4.putSerializable("pkNumber", pkNumbers)
            }
            PageSwitchHelper.goCarDetail(this, bundle4)
        }
        likeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_look_more -> {
                    postEvent(BaseEvent(209))
                    finish()
                }
            }
        }
    }

    /**
     * Basic attributes are shown three per row.
     */
    private fun showInfo(data: ArrayList<CarShowItem>) {
        val infoAdapter = CarInfoAdapter()
        mViewBind.rvInfo.init(infoAdapter, null, layoutManger = GridLayoutManager(this, 3))
        infoAdapter.setList(data)
    }

    /**
     * Type 1 shows the auth text; any other type shows the keep-price text together with the
     * buy-back price.
     */
    private fun showContent(type: Int) {
        val isAuth = type == 1
        val config = CommonUtils.getConfig()
        // When no config is cached, it is fetched first and the dialog opens from the callback.
        if (config == null) {
            ConfigVM().getConfig {
                val line = (if (isAuth) it.zc_auth else it.zc_keep_price).text
                DialogHelper.showZcrzDialog(
                    this@CarDetailActivity, isAuth, line, if (isAuth) null else carDetailBean.buyBackPrice
                )
            }
        } else {
            val line = (if (isAuth) config.zc_auth else config.zc_keep_price).text
            DialogHelper.showZcrzDialog(
                this, isAuth, line, if (isAuth) null else carDetailBean.buyBackPrice
            )
        }
    }


    /**
     * Fills the inspection section; the level widget is bound only when a level string is present.
     */
    private fun showCheck(data: DetectionBean) {
        mViewBind.tvCheckDesc.text = data.carCheckDescription
        if (!data.carLevel.isNullOrEmpty()) {
            mViewBind.layoutLevel.bindLevel(data.carLevel)
        }
        val checkAdapter = CheckCarAdapter()
        mViewBind.rvCheck.init(checkAdapter, null, layoutManger = GridLayoutManager(this, 3))
        checkAdapter.addChildClickViewIds(R.id.tv_warning)
        // Tapping a row's warning child opens the picture page with that row's img_list serialized
        // as JSON and a "detection" flag set.
        checkAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putBoolean("detection", true)
            bundle.putString("price", mViewBind.tvPrice.text.toString())
            bundle.putString("data", Gson().toJson(data.list[position].img_list))
            bundle.putString("sale_id", carDetailBean.storeDesc.storeId)
            bundle.putString("number", carDetailBean.number)
            PageSwitchHelper.startActivity(this, LookCarPicActivity::class.java, bundle)
        }
        checkAdapter.setList(data.list)
    }


    private fun StoreDescBran.showStore() {
        mViewBind.tvSellingName.text = this.storeName
        mViewBind.tvSellingAddress.text = this.storeAddress
    }

    /**
     * Most actions that need the loaded bean check isInitialized; the tracking points are sent
     * even when that check fails.
     */
    override fun clickView(v: View) {
        super.clickView(v)
        when (v.id) {
            R.id.cl_zcrz -> showContent(1)
            R.id.cl_bzhg -> showContent(2)
            R.id.tv_pk -> {
                if (!CommonUtils.needLogin()) {
                    // After the number is stored, a non-empty pkNumbers means this page and every
                    // other CarDetailActivity are closed, and the car is added at the front of the
                    // list (only if it is not already there) before the event is posted; otherwise
                    // the compare page opens with just this number.
                    viewModel.putPKNumber(carNumber) {
                        if (pkNumbers?.size ?: 0 > 0) {
                            finish()
                            KtxActivityManger.finishActivity(CarDetailActivity::class.java)
                            if (!pkNumbers!!.contains(carNumber)) {
                                pkNumbers!!.add(0, carNumber)
                                postEvent(BaseEvent(218, pkNumbers))
                            }
                        } else {
                            val bundle6 = Bundle()
                            bundle6.putString("number", carNumber)
                            PageSwitchHelper.openPkCar(this, bundle6)
                        }
                    }
                }
            }
            R.id.iv_share -> {
                shareDialog = DialogHelper.showShareDialog(this) {
                    share(it)
                }
            }
            R.id.tv_ask, R.id.tv_ask_top -> {
                LoginChecker.clickWithLogin {
                    if (v.id == R.id.tv_ask_top) {
                        viewModel.sendPoint(1012, carNumber)
                    }
                    if (v.id == R.id.tv_ask) {
                        viewModel.sendPoint(1019, carNumber)
                    }
                    if (::carDetailBean.isInitialized) carVm.askCarPrice(
                        this@CarDetailActivity,
                        carDetailBean.number,
                        carDetailBean.storeDesc.storeId
                    )
                }
            }
            R.id.tv_phone, R.id.tv_ask_car, R.id.tv_phone_top -> {
                LoginChecker.clickWithLogin {
                    // Each entry view sends its own tracking point and call type: 4 for the top
                    // phone, 5 for ask car and 2 for the bottom phone.
                    var type = 0
                    if (v.id == R.id.tv_phone_top) {
                        type = 4
                        viewModel.sendPoint(1014, carNumber)
                    }
                    if (v.id == R.id.tv_ask_car) {
                        type = 5
                        viewModel.sendPoint(1016, carNumber)
                    }
                    if (v.id == R.id.tv_phone) {
                        type = 2
                        viewModel.sendPoint(1018, carNumber)
                    }
                    if (::carDetailBean.isInitialized) {
                        carVm.callPhone(carDetailBean.storeDesc.storeId, carNumber, type)
                    }
                }
            }
            R.id.tv_navi -> {
                if (::carDetailBean.isInitialized) {
                    NaviHelper.showNaviDialog(
                        this@CarDetailActivity,
                        NaviHelper.getDefaultCity().getLatlng(),
                        carDetailBean.storeDesc.latlng,
                        toName = carDetailBean.storeDesc.storeName
                    )
                }
            }
            R.id.tv_collect -> {
                LoginChecker.clickWithLogin {
                    viewModel.sendPoint(1020, carNumber)
                    // The request asks for the opposite of the current state, and the local flag
                    // flips only in the success callback, so a failed request leaves the view as
                    // it is.
                    if (::carDetailBean.isInitialized) collectVM.changeCollectStatus(
                        carDetailBean.number, !collected
                    ) {
                        collected = !collected
                        updateCollectView(collected)
                    }
                }
            }
            R.id.tv_more -> {
                if (::carDetailBean.isInitialized) {
                    val bundle = Bundle()
                    // The whole bean is serialized to JSON for the more-info page opened with code
                    // 202.
                    bundle.putString("data", Gson().toJson(carDetailBean))
                    PageSwitchHelper.openFragmentActivity(this, 202, bundle)
                }
            }
            R.id.tv_stages -> {
                if (::carDetailBean.isInitialized) {
                    val bundle = Bundle()
                    bundle.putString("data", carDetailBean.fq_picture)
                    bundle.putString("number", carNumber)
                    bundle.putString("store_id", carDetailBean.storeDesc.storeId)
                    PageSwitchHelper.startActivity(this, BuyStagesDesActivity::class.java, bundle)
                }
            }
        }
    }


    /**
     * The car number must be read from the extras before getData and the view tracking point,
     * because both use it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        mViewBind.toolbar.setOnClickListener {
            finish()
        }
        intent.extras?.let {
            carNumber = it.getString("data", "")
            // Cast without a type check, so the caller must put an ArrayList<String> under
            // "pkNumber".
            val nums = it.getSerializable("pkNumber")
            if (nums != null) {
                pkNumbers = nums as ArrayList<String>
            }
            viewModel.putShareLog(carNumber, it.getString("share_uuid", ""))
        }
        viewModel.getData(carNumber)
        viewModel.sendPoint(1008, carNumber)
        BigScreenHelper.hideView(
            mViewBind.ivShare,
            mViewBind.tvCollect,
            mViewBind.tvPk,
            mViewBind.tvPhone,
            mViewBind.tvAsk,
            mViewBind.tvAskCar,
            mViewBind.tvAskTop,
            mViewBind.tvPhoneTop,
            mViewBind.tvNavi,
            mViewBind.llBottom,
        )
        BigScreenHelper.isBigScreen {
            mViewBind.toolbar.applyPadding(top = 0)
        }
    }

    /**
     * Stays are counted in whole seconds using integer division; 12,500 ms reports "12", while
     * 9,999 ms rounds down to 9 and sends nothing.
     */
    override fun onPause() {
        super.onPause()
        // 停留超过10秒时上报停留时长（秒）
        if ((System.currentTimeMillis() - resumeTime) / 1000 >= 10) {
            viewModel.sendPoint(
                2003, carNumber, ((System.currentTimeMillis() - resumeTime) / 1000).toString()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarted on every resume, so each report covers a single visible stretch rather than
        // the total time on the page.
        resumeTime = System.currentTimeMillis()
    }
}
