package com.telrodor.zcqc.business.page.rentcar.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.page.home.BigSellingPageAdapter
import com.telrodor.zcqc.business.vm.FileUploadVM
import com.telrodor.zcqc.business.vm.UserVM
import com.telrodor.zcqc.databinding.ActivityDriverAuthBinding
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.tools.PhotoUtils
import java.io.File
import unnamed.showToast

/**
 * 驾驶证认证: a page for the paper licence and one for the electronic licence. The camera and
 * gallery results of a page's photo dialog come back here; the front photo of the page shown is
 * uploaded, checked by the server, and the result page (233) shows the server's answer.
 */
class DriverAuthActivity : CommonActivity<UserVM, ActivityDriverAuthBinding>() {

    private val titleList = arrayListOf("纸质驾照", "电子驾照")
    /**
     * The page order matches titleList: index 0 is paper and 1 is electronic. frontPhotos uses the
     * same index.
     */
    private val fragments = arrayListOf(DriverAuthFragment(false), DriverAuthFragment(true))
    private val uploadVM by lazy { FileUploadVM() }

    /**
     * The front photo of each page, as its fragment keeps it.
     */
    private val frontPhotos = arrayOfNulls<File>(2)

    override fun initData2(savedInstanceState: Bundle?) {
        initBar()
        mViewBind.bar.showTitle("上传驾驶证") { finish() }
        mViewBind.vp.adapter = BigSellingPageAdapter(this, fragments)
        TabLayoutMediator(mViewBind.tab, mViewBind.vp) { tab, position ->
            tab.text = titleList[position]
        }.attach()
        observeViewModels(uploadVM)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves every page unchanged.
        if (resultCode != Activity.RESULT_OK) return
        // The camera writes to PhotoUtils.photoUri and returns no data of its own.
        val uri = when (requestCode) {
            PhotoUtils.CAMERA_CODE -> PhotoUtils.photoUri
            PhotoUtils.GALLERY_CODE -> data?.data
            else -> return
        }
        // The page is read when the result arrives. The photo goes to whichever page is shown at
        // that moment.
        val page = mViewBind.vp.currentItem
        val fragment = fragments[page]
        PhotoUtils.onPhotoUriResult(this, uri) { file ->
            if (fragment.frontSide) frontPhotos[page] = file
            fragment.showPhoto(file)
        }
    }

    override fun clickView(v: View) {
        super.clickView(v)
        when (v.id) {
            R.id.tv_commit -> {
                // Only the front photo of the visible page is sent. The other page's photo plays
                // no part.
                val file = frontPhotos[mViewBind.vp.currentItem]
                if (file == null) {
                    "请上传本人驾照【正页】".showToast()
                    return
                }
                uploadVM.uploadSingle(file) { upload ->
                    viewModel.getDriverAuth(upload.data.url) { answer ->
                        val bundle = Bundle()
                        // These are the keys page 233 reads. "boolean" is true only when the
                        // server's status is 1.
                        bundle.putBoolean("data", true)
                        bundle.putBoolean("boolean", answer.status == 1)
                        bundle.putString("reason", answer.msg)
                        PageSwitchHelper.openFragmentActivity(this, 233, bundle)
                    }
                }
            }
        }
    }
}
