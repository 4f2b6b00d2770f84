/*
 * Lets the user supply the front and back photos of an ID card, then submits them and opens a
 * face-verification web page. Each side comes from a new camera or gallery photo or from a picture
 * URL loaded with the credit info. The files array and the two URL fields hold the state that all
 * the steps share. The submit button is enabled only once both sides are present. Submitting
 * uploads any new photos one after another, then sends both URLs and opens the verification URL
 * that comes back.
 */
package com.telrodor.zcqc.business.page.tryandbuy.order

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.CreditBean
import com.telrodor.zcqc.business.vm.AuthVM
import com.telrodor.zcqc.business.vm.FileUploadVM
import com.telrodor.zcqc.databinding.FragmentFaceCardBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.permissions.PermissionHelper
import com.telrodor.zcqc.tools.DialogHelper
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.tools.ImageUtil
import com.telrodor.zcqc.tools.ImageHelper
import com.telrodor.zcqc.tools.PhotoUtils
import unnamed.showToast
import java.io.File

class CardAuthFragment : BaseFragment<AuthVM, FragmentFaceCardBinding>() {

    /**
     * Slot 0 holds a newly taken front photo and slot 1 the back one; a null slot means that side
     * relies on its URL instead.
     */
    private val files = arrayOfNulls<File>(2)
    private var fileUploadVM: FileUploadVM? = null
    /**
     * Filled from the credit info or after files[0] is uploaded; an empty string means no front
     * picture is known yet.
     */
    private var frontUrl = ""
    private var backUrl = ""
    /**
     * Set by startPhoto before the picker opens and read when the photo returns, so the result
     * lands in the right slot and image view.
     */
    var isFrontSide = true

    override fun createObserver() {
        viewModel.creditLiveData.observe(this) {
            showCreditImages(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.showTitle("征信查询授权") {
            requireActivity().finish()
        }
        // Stays disabled until updateSubmitState finds both sides present.
        mViewBind.tvFace.isEnabled = false
    }

    override fun loadData() {
        viewModel.getCreditInfo()
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.cl_front -> {
                checkCamera(true)
            }
            R.id.cl_background -> {
                checkCamera(false)
            }
            R.id.tv_face -> {
                // With no new photos, both URLs already came from the credit info, so nothing is
                // uploaded and goFace runs directly.
                if (files.all { it == null }) {
                    goFace()
                } else {
                    upload(1)
                }
            }
        }
    }

    private fun updateSubmitState() {
        mViewBind.apply {
            // A side counts as present if it has a local file or a non-empty URL; for example, a
            // new front photo plus a back URL from the server enables the button.
            val front = files[0] != null || frontUrl.isNotEmpty()
            val back = files[1] != null || backUrl.isNotEmpty()
            tvFace.isEnabled = front && back
            tvFace.isSelected = tvFace.isEnabled
            tvFace.setTextColor(resources.getColor(if (tvFace.isEnabled) R.color.c_text else R.color.white))
        }
    }

    private fun checkCamera(front: Boolean) {
        // On big-screen devices no photo can be taken, and a toast is shown instead.
        if (BigScreenHelper.isBigScreen()) {
            showToast("请咨询门店工作人员")
            return
        }
        PermissionHelper.checkCamera(requireActivity()) { allGranted ->
            if (allGranted) {
                startPhoto(front)
            } else {
                showToast("请先打开相机权限")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed picker is ignored, so the earlier photo stays in place.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == PhotoUtils.GALLERY_CODE) {
            // A gallery result carries its URI in the intent, while a camera result uses the URI
            // that PhotoUtils kept.
            getPhoto(true, data?.data)
        } else if (requestCode == PhotoUtils.CAMERA_CODE) {
            getPhoto(false, PhotoUtils.photoUri)
        }
    }

    private fun getPhoto(gallery: Boolean, uri: Uri?) {
        PhotoUtils.onPhotoUriResult(requireActivity(), uri) { file ->
            if (!gallery) {
                // the original camera capture is no longer needed
                val tmp = uri?.let { File(ImageUtil.uriToFile(it, requireActivity())) }
                tmp?.delete()
            }
            showPhotoPreview(file)
        }
    }

    private fun showCreditImages(creditBean: CreditBean) {
        // Only non-empty server pictures set the URL and hide the placeholder text, so a missing
        // side must still be photographed.
        if (!creditBean.face_pic.isNullOrEmpty()) {
            frontUrl = creditBean.face_pic
            ImageHelper.showImage(mViewBind.ivFront, frontUrl)
            mViewBind.tvFront.isVisible = false
        }
        if (!creditBean.back_pic.isNullOrEmpty()) {
            backUrl = creditBean.back_pic
            ImageHelper.showImage(mViewBind.ivBackground, backUrl)
            mViewBind.tvBackground.isVisible = false
        }
        updateSubmitState()
    }

    private fun showPhotoPreview(file: File) {
        if (isFrontSide) {
            files[0] = file
            ImageHelper.showFileImage(mViewBind.ivFront, file)
            mViewBind.tvFront.isVisible = false
        } else {
            files[1] = file
            ImageHelper.showFileImage(mViewBind.ivBackground, file)
            mViewBind.tvBackground.isVisible = false
        }
        updateSubmitState()
    }

    private fun startPhoto(front: Boolean) {
        isFrontSide = front
        val fileName = if (front) {
            "idcard_front.jpg"
        } else {
            "idcard_bg.jpg"
        }
        val path = if (front) {
            // A local file takes priority over the server URL; an empty path tells the dialog
            // there is no picture to enlarge.
            files[0]?.absolutePath ?: frontUrl
        } else {
            files[1]?.absolutePath ?: backUrl
        }
        DialogHelper.showPhotoDialog(requireActivity(), fileName, path.isNotEmpty()) {
            val bundle = Bundle().apply {
                putString("filePath", path)
                putString("title", if (front) "身份证头像面" else "身份证国徽面")
            }
            // Opens the large-picture viewer on the current file or URL, titled by side.
            PageSwitchHelper.goLookBigPic(requireActivity(), bundle)
        }
    }

    // uploads the front picture, then the back picture, then starts face verification
    private fun upload(step: Int) {
        // Created on the first upload and observed once; later submissions reuse it.
        if (fileUploadVM == null) {
            fileUploadVM = FileUploadVM()
            observeViewModels(fileUploadVM!!)
        }
        fileUploadVM?.let {
            // Step 1 handles the front and step 2 the back. A null file skips the upload, and a
            // finished upload stores its URL before the next step, so goFace runs only after both
            // URLs are final.
            if (step == 1) {
                if (files[0] == null) {
                    upload(2)
                } else {
                    it.uploadSingle(files[0]!!) {
                        frontUrl = it.data.url
                        upload(2)
                    }
                }
            }
            if (step == 2) {
                if (files[1] == null) {
                    goFace()
                } else {
                    it.uploadSingle(files[1]!!) {
                        backUrl = it.data.url
                        goFace()
                    }
                }
            }
        }
    }

    private fun goFace() {
        // The face-verification request is made only after the ID card URLs have been accepted.
        viewModel.uploadIdcard(frontUrl, backUrl) {
            viewModel.uploadFace("") { url ->
                openWebPage(url)
            }
        }
    }

    private fun openWebPage(url: String) {
        // Opens the verification page with this title and request code 251.
        PageSwitchHelper.openWeb(requireActivity(), url, "征信查询授权", 251)
    }

}
