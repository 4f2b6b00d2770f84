/*
 * Shows one image full screen from the launching intent's extras, in either a plain or a zoomable
 * view. initView sets up the back bar and a transparent status bar, then calls
 * loadImageFromIntent. That method reads "title", "data", "booleanZoom" and "filePath". In zoom
 * mode it fills ivZoom and returns early. Otherwise it fills ivPic from "data" and then from
 * "filePath", choosing a URL or local-file load by prefix.
 */
package com.telrodor.zcqc.business.page.other

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.telrodor.zcqc.R
import com.telrodor.zcqc.databinding.ActivityPicLookBinding
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.base.CommonActivity
import java.io.File
import com.telrodor.zcqc.tools.ImageHelper
import unnamed.showToast

/**
 * 看图页面
 * 支持放大查看[isZoom]
 */
class LookPicActivity : CommonActivity<BaseViewModel, ActivityPicLookBinding>() {
    /**
     * Filled from the "title" extra; left empty, the bar is not restyled.
     */
    private var title = ""

    /**
     * Set from "booleanZoom"; true sends the image to ivZoom and hides ivPic.
     */
    private var isZoom = false
    override fun clickView(v: View) {
        when (v.id) {
            R.id.iv_pic -> finish()
        }
    }

    override fun createObserver() {

    }

    override fun initView(bundle: Bundle?) {
        mViewBind.bar.showTitle("", 0, null, false, R.mipmap.icon_back_2) {
            finish()
        }
        // Content is not fitted to system windows, so the image can extend under the transparent
        // status bar.
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().init()
        loadImageFromIntent()
    }

    @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()", "androidx.appcompat.app.AppCompatActivity"))
    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun loadImageFromIntent() {
        intent.extras?.let { bundle ->
            title = bundle.getString("title", "")
            val res = bundle.getString("data", "")
            isZoom = bundle.getBoolean("booleanZoom", false)

            if (title.isNotEmpty()) {
                mViewBind.bar.visibility = View.VISIBLE
                mViewBind.bar.setText(title)
                mViewBind.bar.getLeftImage().setImageResource(R.mipmap.icon_arrow_left_white)
                mViewBind.bar.getTitleView().setTextColor(resources.getColor(R.color.white))
            }
            if (isZoom) {
                mViewBind.ivPic.visibility = View.GONE
                mViewBind.ivZoom.visibility = View.VISIBLE
                mViewBind.bar.visibility = View.VISIBLE
                ImageHelper.showImageNoType(mViewBind.ivZoom, res, 0)
                // 放大模式下不再处理文件路径，也不设置点击关闭
                return
            } else {
                // An empty "data" leaves ivPic untouched for "filePath" below; when both are set,
                // the filePath load is issued last.
                if (!res.isNullOrEmpty()) {
                    ImageHelper.showImageNoType(mViewBind.ivPic, res, 0)
                }
            }
            val filePath = bundle.getString("filePath", "")
            if (!filePath.isNullOrEmpty()) {
                // A value starting with "http" goes to the same loader as "data"; anything else is
                // wrapped in a File as a local path.
                if (filePath.startsWith("http")) {
                    ImageHelper.showImageNoType(mViewBind.ivPic, filePath, 0)
                } else {
                    ImageHelper.showFileImage(mViewBind.ivPic, File(filePath), 0)
                }
            }
        }
        // Reached only when extras are null or zoom mode was off, because the zoom branch returns
        // from the method first.
        mViewBind.ivZoom.setOnPhotoTapListener { _, _, _ ->
            finish()
        }
        mViewBind.ivZoom.setOnClickListener {
            "1111".showToast()
            finish()
        }
    }
}
