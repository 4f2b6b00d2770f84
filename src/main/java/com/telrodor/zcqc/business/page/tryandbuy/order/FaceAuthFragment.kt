/*
 * Captures a face photo with the in-layout camera and sends it on for authorization. Taking a
 * picture shows the bitmap, swaps the shutter and switch buttons for an upload button, saves the
 * image as a JPEG and routes it through PhotoUtils, whose callback fills photoFile. Uploading
 * sends photoFile through FileUploadVM, passes the returned URL to the page's AuthVM, and opens
 * the web page whose address that call yields. While photoFile is null, upload only shows a toast.
 */
package com.telrodor.zcqc.business.page.tryandbuy.order

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.vm.AuthVM
import com.telrodor.zcqc.business.vm.FileUploadVM
import com.telrodor.zcqc.databinding.FragmentAceAuthBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.tools.CommonUtils

import java.io.File

import android.net.Uri
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.tools.PhotoUtils
import unnamed.saveAsJpeg
import unnamed.showToast

class FaceAuthFragment : BaseFragment<AuthVM, FragmentAceAuthBinding>() {
    private var uploadVM: FileUploadVM? = null
    /**
     * Set only by the PhotoUtils callback in processPhoto and cleared by cancel, so it holds the
     * photo that upload will send.
     */
    private var photoFile: File? = null
    /**
     * Every capture passes this same name to saveAsJpeg.
     */
    private var picName = "zc_face_pic.jpg"

    override fun initData(savedInstanceState: Bundle?) {
        mViewBind.bar.showTitle("", leftIcon = R.mipmap.icon_arrow_left_white) {
            requireActivity().finish()
        }
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        mViewBind.myCamera.setFace(true)
        mViewBind.myCamera.initCamera(context)
    }

    override fun initView() {
    }

    override fun loadData() {
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.iv_change -> mViewBind.myCamera.switchCamera()
            R.id.iv_take -> {
                mViewBind.myCamera.takePicture(0, false, "") { bitmap: Bitmap, index: Int ->
                    mViewBind.ivFace.apply {
                        setImageBitmap(bitmap)
                        visibility = View.VISIBLE
                    }
                    mViewBind.ivTake.visibility = View.GONE
                    mViewBind.ivChange.visibility = View.GONE
                    mViewBind.tvUpload.visibility = View.VISIBLE

                    val file = bitmap.saveAsJpeg(picName)
                    processPhoto(file)
                }
            }
            R.id.tv_upload -> {
                uploadFace()
            }
            // With no processed photo, cancel finishes the activity; otherwise it restores the
            // capture controls and drops the photo so a new one must be taken.
            R.id.tv_cancel -> {
                if (photoFile == null) {
                    requireActivity().finish()
                }
                mViewBind.ivFace.visibility = View.GONE
                mViewBind.ivTake.visibility = View.VISIBLE
                mViewBind.ivChange.visibility = View.VISIBLE
                mViewBind.tvUpload.visibility = View.GONE
                photoFile = null
            }
        }
    }

    private fun processPhoto(file: File) {
        PhotoUtils.onPhotoUriResult(requireActivity(), Uri.fromFile(CommonUtils.copyToCache(requireContext(), file))) {
            photoFile = it
        }
    }

    private fun openAuthWebPage(url: String) {
        PageSwitchHelper.openWeb(requireActivity(), url, "征信查询授权", 251)
    }

    private fun uploadFace() {
        // Created on the first upload only and registered with observeViewModels once, so later
        // uploads reuse it.
        if (uploadVM == null) {
            uploadVM = FileUploadVM()
            observeViewModels(uploadVM!!)
        }
        uploadVM?.run {
            if (photoFile == null) {
                showToast("请先拍摄人脸照片")
            } else {
                // The upload result's data.url feeds AuthVM.uploadFace, and the string that call
                // returns is the page address.
                uploadSingle(photoFile!!) {
                    viewModel.uploadFace(it.data.url) {
                        openAuthWebPage(it)
                    }
                }
            }
        }
    }
}
