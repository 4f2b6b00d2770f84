/*
 * Shows a titled description page built from intent extras. It reads a picture, a number and a
 * store_id, shows the picture as a long image, and passes the ask button to
 * BigScreenHelper.hideView. Resume and pause send tracking points through sendPoint, including the
 * time spent on the page. A tap on tv_ask sends a point and starts a phone call through CarVM,
 * using the stored number and storeId.
 */
package com.telrodor.zcqc.business.page.buy

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.vm.CarVM
import com.telrodor.zcqc.databinding.ActivityComposeBinding
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.tools.ImageHelper

class BuyStagesDesActivity : CommonActivity<BaseViewModel, ActivityComposeBinding>() {
    override fun initView() {}

    /**
     * Both stay empty until initData2 reads the extras. If the intent has no extras, the empty
     * values are still sent with the points and the call.
     */
    private var number = ""
    private var storeId = ""

    override fun initData2(savedInstanceState: Bundle?) {
        initBar()
        mViewBind.bar.showTitle("分期购") { finish() }
        intent.extras?.let {
            val pic = it.getString("data", "")
            number = it.getString("number", "")
            storeId = it.getString("store_id", "")
            ImageHelper.showLongPic(mViewBind.ivPic, pic)
        }
        BigScreenHelper.hideView(mViewBind.tvAsk)
    }

    /**
     * Reset on each resume, so onPause measures only the latest visible stretch.
     */
    private var lastResumeTime = 0L
    override fun onResume() {
        super.onResume()
        viewModel.sendPoint(3005, number)
        lastResumeTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Stays shorter than 10 seconds send no point. For example, 25,400 ms becomes 25 by
        // integer division and is sent as "25".
        if ((System.currentTimeMillis() - lastResumeTime) / 1000 >= 10L) {
            viewModel.sendPoint(
                2004,
                number,
                ((System.currentTimeMillis() - lastResumeTime) / 1000).toString()
            )
        }
    }

    /**
     * Built on first access, which in this code is the first tv_ask tap.
     */
    val carVm: CarVM by lazy {
        CarVM()
    }

    @SuppressLint("NonConstantResourceId")
    override fun clickView(v: View) {
        when (v.id) {

            R.id.tv_ask -> {
                viewModel.sendPoint(1013, number)
                carVm.callPhone(storeId, number, 3)
            }
        }
    }
}
