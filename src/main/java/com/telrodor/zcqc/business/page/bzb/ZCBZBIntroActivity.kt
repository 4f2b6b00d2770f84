/*
 * Shows an intro screen whose title bar back action finishes the activity. If the launching intent
 * carries extras, the view model supplies an image address that is loaded into the picture view.
 * The ask text is hidden through BigScreenHelper, and tapping tv_ask passes the current activity
 * to CommonUtils.callService.
 */
package com.telrodor.zcqc.business.page.bzb

import android.os.Bundle
import android.view.View
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.vm.CarVM
import com.telrodor.zcqc.business.vm.ZCBZBInrtoVm
import com.telrodor.zcqc.databinding.ActivityBzbIntroBinding
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.tools.ImageHelper

class ZCBZBIntroActivity : CommonActivity<ZCBZBInrtoVm, ActivityBzbIntroBinding>() {

    override fun clickView(v: View) {
        if (v.id == R.id.tv_ask) CommonUtils.callService(KtxActivityManger.currentActivity())
    }

    override fun initView(savedInstanceState: Bundle?) {
        initBar()
        mViewBind.bar.apply {
                       showTitle("保值宝介绍") {
           finish()
       }
        }

        // The extras are only checked for presence and are never read. An empty result from the
        // view model skips loading and leaves the picture view unchanged.
        if (intent.extras != null) {

            viewModel.getBzbIntro {
                if (it.isEmpty()) return@getBzbIntro
                ImageHelper.showImage(mViewBind.picture,it)
            }
        }


        BigScreenHelper.hideView((mViewBind.askText))
    }

    override fun initView() {
    }

    val carVm: CarVM by lazy { CarVM()
    }
}
