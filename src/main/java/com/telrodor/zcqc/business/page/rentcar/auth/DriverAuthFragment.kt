/*
 * Lets the user photograph the front and back of the driving licence. The front constructor flag
 * switches the placeholders and file names to the elc variants. Tapping either card checks camera
 * permission, or shows a toast on a big screen. showPhotoDialog then records the chosen side in
 * frontSide and opens the photo dialog. showPhoto is called from outside with the resulting file
 * and puts it on the side recorded by the last dialog, so the dialog must be opened first. Only
 * the front file is kept in photoFile, and resetPhoto clears it.
 */
package com.telrodor.zcqc.business.page.rentcar.auth

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.vm.CollectVM
import com.telrodor.zcqc.databinding.FragmentAuthDriverBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.permissions.PermissionHelper
import com.telrodor.zcqc.tools.DialogHelper
import java.io.File
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.tools.ImageHelper
import unnamed.colorSpan
import unnamed.joinSpans
import unnamed.showToast

/**
 * 驾驶证
 */
class DriverAuthFragment(private val front: Boolean = false) : BaseFragment<CollectVM, FragmentAuthDriverBinding>() {

    /**
     * Holds only the front-side photo. Whether it is set tells the dialog that a preview is
     * available.
     */
    private var photoFile: File? = null
    /**
     * Side chosen by the last showPhotoDialog call. showPhoto reads it to pick the target image
     * view.
     */
    var frontSide = true

    override fun initData(savedInstanceState: Bundle?) {
        mViewBind.tvTip.text = joinSpans("请按图示上传",
            colorSpan(Color.parseColor("#FFFFA300"), "本人"), "驾照（正页）照片"
        )
        // The elc variant swaps in its own images, clears the back caption and hides the front
        // caption.
        if (front) {
            mViewBind.llFrontElc.isVisible = true
            mViewBind.tvBackgroundElc.isVisible = true
            mViewBind.tvBackground.text = ""
            mViewBind.tvFront.isVisible = false
            mViewBind.ivFront.setImageResource(R.mipmap.bg_auth_driver_elc_1)
            mViewBind.ivBackground.setImageResource(R.mipmap.bg_auth_driver_elc_2)
        }
        bindClickListeners()
    }

    /**
     * On a big screen only a toast appears and no dialog opens. Otherwise the dialog opens only
     * after the permission is granted.
     */
    private fun checkCamera(isFront: Boolean)= if (BigScreenHelper.isBigScreen()) {
        "请咨询门店工作人员".showToast()
    } else PermissionHelper.checkCamera(requireActivity()) { granted ->

        if (granted) {
            showPhotoDialog(isFront)
        } else {
            "请先打开相机权限".showToast()
        }
    }

    private fun onFrontClick(view: View) = checkCamera(true)

    private fun onBackClick(view: View) = checkCamera(false)

    private fun onExampleClick(view: View) {
        val bundle = Bundle()
        PageSwitchHelper.openFragmentActivity(requireActivity(), 232, bundle, false)
    }

    private fun bindClickListeners() {
        mViewBind.clFront.setOnClickListener { onFrontClick(it) }
        mViewBind.clBackground.setOnClickListener { onBackClick(it) }
        mViewBind.tvLookFront.setOnClickListener { onExampleClick(it) }
    }

    /**
     * Rebuilt on each dialog open. For example, front=true with the back side gives
     * elc_driver_bg.jpg, and front=false with the front side gives driver_front.jpg.
     */
    private var photoName: String = ""
    fun resetPhoto() {
        photoFile = null
        // Only the front side is restored; the back image stays as it was.
        mViewBind.ivFront.setImageResource(
            if (front) R.mipmap.bg_auth_driver_elc_1 else R.mipmap.bg_auth_driver_1
        )
        if (!front) mViewBind.tvFront.text = "上传本人驾照【正页】"
    }

    fun showPhoto(file: File) {
        if (frontSide) {
            photoFile = file
            ImageHelper.showFileImage(mViewBind.ivFront, file)
            mViewBind.tvFront.isVisible = false
        } else {
            ImageHelper.showFileImage(mViewBind.ivBackground, file)
            mViewBind.tvBackground.isVisible = false
        }
    }

    private fun showPhotoDialog(frontSide: Boolean) {
        this.frontSide = frontSide
        photoName = "${if (front) "elc_" else ""}${if (frontSide) "driver_front.jpg" else "driver_bg.jpg"}"
        DialogHelper.showPhotoDialog(
            requireActivity(), photoName, photoFile != null
        ) {
            // photoFile must be non-null here or the !! throws. Only front-side photos set it, so
            // the preview shows the front photo even when the dialog was opened for the back side.
            val bundle = Bundle()
            bundle.putString("filePath", photoFile!!.absolutePath)
            PageSwitchHelper.goLookBigPic(requireActivity(), bundle)
        }
    }


    override fun loadData() = Unit

    /**
     * All clicks go through the listeners set in bindClickListeners, so nothing is handled here.
     */
    override fun clickView(v: View) {
        when (v.id) {
        }
    }

    override fun initView() = Unit
}
