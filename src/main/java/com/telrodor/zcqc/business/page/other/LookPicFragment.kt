/*
 * Fragment form of the image viewer, opened by MyFragmentActivity for page 227, which forces
 * landscape. initView sets up a back bar that finishes the host activity and makes the status bar
 * transparent. loadData reads "data" and "filePath" from the fragment arguments and passes each
 * non-empty one to ImageHelper for ivPic. Here "filePath" is always loaded as a local File, with
 * no URL check.
 */
package com.telrodor.zcqc.business.page.other

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.telrodor.zcqc.databinding.FragmentLookPicBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.base.BaseViewModel
import java.io.File
import com.telrodor.zcqc.tools.ImageHelper

/**
 * 看图
 * 全屏模式
 *
 */
class LookPicFragment : BaseFragment<BaseViewModel, FragmentLookPicBinding>() {
    override fun createObserver() {

    }

    override fun initView(bundle: Bundle?) {
        mViewBind.bar.showTitle("") {
            requireActivity().finish()
        }
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().init()
        // The orientation is written only when it differs, so a host already in landscape is not
        // asked to change again.
        if(requireActivity().requestedOrientation!= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }


    override fun loadData() {
        arguments?.let { bundle ->
            val res = bundle.getString("data","")
            if (!res.isNullOrEmpty()) {
                ImageHelper.showImageNoType(mViewBind.ivPic, res, 0)
            }
            val filePath = bundle.getString("filePath", "")
            if (!filePath.isNullOrEmpty()) {
                ImageHelper.showFileImage(mViewBind.ivPic, File(filePath), 0)
            }
        }
    }

    override fun clickView(v: View) {
        when (v.id) {

        }
    }

}
