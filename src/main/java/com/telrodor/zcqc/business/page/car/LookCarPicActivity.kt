/*
 * Full-screen viewer for a car's pictures, a video, or titled detection photos, chosen by intent
 * extras read in initView. In detection mode the "data" JSON holds ImgTitleBean entries, and
 * fillPicData copies their images into picUrls. Otherwise the JSON is a plain URL list, and the
 * "boolean" extra marks video mode. initBanner feeds picUrls to CarZoomPicAdapter and keeps the
 * "n/total" title, the description and video play state in step with the current page. onResume
 * and onPause time the visit and send a point once it lasts at least ten seconds.
 */
package com.telrodor.zcqc.business.page.car

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.ImgTitleBean
import com.telrodor.zcqc.business.page.adapter.CarZoomPicAdapter
import com.telrodor.zcqc.business.vm.CarVM
import com.telrodor.zcqc.databinding.ActivityLookPicBinding
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.tools.CommonUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LoginChecker
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import unnamed.registerEventBus
import com.telrodor.zcqc.frame.widget.DoubleClick

/**
 * 查看高清大图 视频详情
 */
class LookCarPicActivity : CommonActivity<BaseViewModel, ActivityLookPicBinding>() {
    private var isVideo = false
    private var isDetection = false
    private var hasOrder = false
    private var currentIndex = 0
    private var adapter: CarZoomPicAdapter? = null
    /**
     * Set on every resume and read in onPause to measure how long the page was visible.
     */
    private var startTime = 0L
    private var price = ""
    private var saleId = ""
    private var number = ""
    private var trialCarId = ""
    /**
     * In detection mode filled from titleBeans in the same order, so picUrls[i] and titleBeans[i]
     * describe the same page.
     */
    private var picUrls = arrayListOf<String>()
    private var titleBeans = arrayListOf<ImgTitleBean>()
    private val carVM by lazy { CarVM() }

    override fun createObserver() {
    }

    override fun clickView(v: View) {
        super.clickView(v)
        when (v.id) {
            R.id.ll_ask_allpay -> {
                // Uses a fresh CarVM rather than the lazy carVM field.
                CarVM().callPhone(saleId, number, 6)
            }

            R.id.tv_ask -> {
                // The ask button only acts after the login check. With an existing order it opens
                // page 222; otherwise it opens the order detail.
                LoginChecker.clickWithLogin {
                    if (hasOrder) {
                        PageSwitchHelper.openFragmentActivity(this, 222)
                    } else {
                        openAskPage()
                    }
                }
            }
        }
    }

    private fun openAskPage() {
        // The DoubleClick guard keeps a quick second tap from opening the page twice.
        if (!DoubleClick.isDoubleClick) {
            val bundle = Bundle()
            bundle.putString("data", trialCarId)
            bundle.putBoolean("dataBoolean", true)
            PageSwitchHelper.goTryBuyOrderDetail(this, bundle)
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun dealMsg(msg: BaseEvent) {
        msg.tag
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEventBus(this)
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(false).init()
        mViewBind.bar.showTitle("", 0, null, false, R.mipmap.icon_arrow_left_white) {
            finish()
        }
        mViewBind.bar.getTitleView().setTextColor(resources.getColor(R.color.white))
        // Without extras nothing below runs, including initBanner, so the banner gets no adapter.
        intent.extras?.let {
            isDetection = it.getBoolean("detection")
            saleId = it.getString("sale_id", "")
            currentIndex = it.getInt("index", 0)
            price = it.getString("price", "")
            number = it.getString("number", "")
            trialCarId = it.getString("zc_trial_car_id", "")

            val tryBuy = it.getBoolean("isTryBuy", false)
            hasOrder = it.getBoolean("hasOrder", false)
            // The label changes only when both flags are set; hasOrder alone still changes what
            // the button opens.
            if (tryBuy && hasOrder) {
                mViewBind.tvAsk.text = "查看"
            }

            val data = it.getString("data")
            if (isDetection) {
                mViewBind.ivFull.visibility = View.GONE
                mViewBind.tvDesc.visibility = View.VISIBLE
                data?.let {
                    if (it.isNotEmpty()) {
                        val typeToken =
                            object : TypeToken<ArrayList<ImgTitleBean>>() {}.type
                        titleBeans = Gson().fromJson(data, typeToken)
                    }
                }
                // Must run before initBanner so picUrls is filled when the banner receives its
                // data.
                fillPicData()
            } else {
                isVideo = it.getBoolean("boolean")
                data?.let {
                    if (it.isNotEmpty()) {
                        val typeToken =
                            object : TypeToken<ArrayList<String>>() {}.type
                        picUrls = Gson().fromJson(data, typeToken)
                    }
                }
            }
            mViewBind.tvPriceAskAll.text = price
            initBanner()
            BigScreenHelper.hideView(mViewBind.tvAsk)
        }
    }

    //获取到数据,用于填充列表
    private fun fillPicData() {
        if (titleBeans.size > 0) {
            mViewBind.tvDesc.text = titleBeans[0].title
        }
        titleBeans.forEach {
            picUrls.add(it.img)
        }
    }

    private fun initBanner() {
        if (picUrls.size > 0) {
            mViewBind.bar.setText("1/${picUrls.size}")
        }
        var firstBg = ""
        if (isVideo) {
            // In video mode the second URL is passed to the adapter as firstBg. With one entry
            // firstBg stays empty, and with ["a","b","c"] it becomes "b".
            if (picUrls.size > 1) {
                firstBg = picUrls[1]
            }
        }
        adapter = CarZoomPicAdapter(this, isVideo, false, firstBg)
        mViewBind.bannerView.setAdapter(adapter!!)
        mViewBind.bannerView.setLifecycleRegistry(lifecycle)
        mViewBind.bannerView.onPause()
        mViewBind.bannerView.create()
        // The banner is given its adapter and lifecycle and created before the data is loaded.
        mViewBind.bannerView.refreshData(picUrls)
        mViewBind.bannerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (isDetection) {
                        // Indexing titleBeans by position relies on picUrls having been built
                        // one-to-one from titleBeans.
                        mViewBind.tvDesc.text = titleBeans[position].title
                    } else {
                        if (isVideo) {
                            // Page 0 is treated as the video page: leaving it pauses playback and
                            // returning resumes it.
                            if (position != 0) {
                                pauseVideo()
                            } else {
                                adapter?.videoView?.resume()
                            }
                        }
                    }
                    mViewBind.bar.setText("${(position + 1)}/${picUrls.size}")
                }
            })
        // Index 0 is already the first page, and out-of-range values are ignored. posting defers
        // the jump until the banner is laid out. With index 3 and five URLs it opens the fourth
        // page titled "4/5".
        if (currentIndex > 0 && currentIndex < picUrls.size) {
            mViewBind.bannerView.post {
                mViewBind.bannerView.currentItem = currentIndex
            }
        }
    }

    private fun pauseVideo() {
        // Only pauses while playing, so calling it from onPause and from page changes is harmless
        // when the video is already stopped.
        adapter?.videoView?.apply {
            if (isPlaying) {
                pause()
            }
        }
    }

    override fun onBackPressed() {
        // While the video is full screen, the activity's back handling is skipped. Because apply
        // returns the view, the elvis branch runs only when there is no video view.
        if (isVideo) {
            adapter?.videoView?.apply {
                if (!isFullScreen) {
                    super.onBackPressed()
                }
            } ?: super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.videoView?.apply {
            release()
        }
    }

    override fun onPause() {
        super.onPause()
        pauseVideo()
        // Dwell time is whole seconds by integer division. 12,500 ms gives 12 and sends "12",
        // while 9,999 ms gives 9 and sends nothing.
        if ((System.currentTimeMillis() - startTime) / 1000L >= 10L) {
            viewModel.sendPoint(2004, number, ((System.currentTimeMillis() - startTime) / 1000L).toString())
        }
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }
}
